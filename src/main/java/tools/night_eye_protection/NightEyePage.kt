package tools.night_eye_protection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cn.ralroto.toolboxlib.R
import kotlin.math.roundToInt
import vip.VipStatus

/**
 * The night eye protection screen: the start/stop button, the presets and intensity, enhanced
 * coverage, the per-app rules (VIP) with usage access, and notifications.
 */
@OptIn(ExperimentalMaterial3Api::class, androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun NightEyePage(
    state: NightEyeState,
    protectionActive: Boolean,
    overlayGranted: Boolean,
    accessibilityEnabled: Boolean,
    usageGranted: Boolean,
    notificationsEnabled: Boolean,
    appRuleEntries: List<AppRuleEntry>,
    onSelectPreset: (NightEyePreset) -> Unit,
    onIntensityChanged: (Int) -> Unit,
    onToggleProtection: () -> Unit,
    onRequestNotificationPermission: () -> Unit,
    onEnableVip: () -> Unit,
    onAddAppRule: () -> Unit,
    onRemoveAppRule: (String) -> Unit,
    onSetAppRulesEnabled: (Boolean) -> Unit,
    onRefreshUsageAccess: () -> Unit,
    onManageUsageAccess: () -> Unit,
    onSetEnhancedCoverage: (Boolean) -> Unit,
    onNavigateUp: () -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.night_eye_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateUp) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.night_eye_back))
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                stringResource(if (protectionActive) R.string.night_eye_protection_on else R.string.night_eye_protection_off),
                style = MaterialTheme.typography.titleMedium
            )
            if (!overlayGranted) {
                Text(stringResource(R.string.night_eye_overlay_missing), style = MaterialTheme.typography.bodySmall)
            }
            Button(onClick = onToggleProtection, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(if (protectionActive) R.string.night_eye_stop else R.string.night_eye_start))
            }

            Text(stringResource(R.string.night_eye_presets), style = MaterialTheme.typography.titleSmall)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                NightEyePreset.values().forEach { preset ->
                    FilterChip(
                        selected = preset == state.preset,
                        onClick = { onSelectPreset(preset) },
                        label = { Text(stringResource(presetLabel(preset))) }
                    )
                }
            }
            Text(stringResource(R.string.night_eye_intensity, state.intensity))
            Slider(
                value = state.intensity.toFloat(),
                onValueChange = { onIntensityChanged(it.roundToInt()) },
                valueRange = NightEyeState.MIN_INTENSITY.toFloat()..NightEyeState.MAX_INTENSITY.toFloat()
            )

            SwitchRow(
                title = stringResource(R.string.night_eye_enhanced_coverage),
                summary = stringResource(
                    if (accessibilityEnabled) R.string.night_eye_accessibility_on else R.string.night_eye_accessibility_off
                ),
                checked = state.enhancedCoverage,
                onCheckedChange = onSetEnhancedCoverage
            )

            SwitchRow(
                title = stringResource(R.string.night_eye_app_rules),
                summary = stringResource(R.string.night_eye_app_rules_summary),
                checked = state.appRulesEnabled,
                onCheckedChange = onSetAppRulesEnabled
            )
            if (!VipStatus.isVip()) {
                TextButton(onClick = onEnableVip) { Text(stringResource(R.string.night_eye_vip)) }
            }
            appRuleEntries.forEach { entry ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(entry.label)
                        Text(entry.packageName, style = MaterialTheme.typography.bodySmall)
                    }
                    TextButton(onClick = { onRemoveAppRule(entry.packageName) }) {
                        Text(stringResource(R.string.night_eye_remove))
                    }
                }
            }
            OutlinedButton(onClick = onAddAppRule) { Text(stringResource(R.string.night_eye_add_app)) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(if (usageGranted) R.string.night_eye_usage_granted else R.string.night_eye_usage_missing),
                    modifier = Modifier.weight(1f)
                )
                TextButton(onClick = onRefreshUsageAccess) { Text(stringResource(R.string.night_eye_check_again)) }
                TextButton(onClick = onManageUsageAccess) { Text(stringResource(R.string.night_eye_manage)) }
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(
                        if (notificationsEnabled) R.string.night_eye_notifications_on else R.string.night_eye_notifications_off
                    ),
                    modifier = Modifier.weight(1f)
                )
                TextButton(onClick = onRequestNotificationPermission) {
                    Text(stringResource(R.string.night_eye_notifications))
                }
            }
        }
    }
}

@Composable
private fun SwitchRow(title: String, summary: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(title)
            Text(summary, style = MaterialTheme.typography.bodySmall)
        }
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

private fun presetLabel(preset: NightEyePreset): Int = when (preset) {
    NightEyePreset.NIGHT -> R.string.night_eye_preset_night
    NightEyePreset.READING -> R.string.night_eye_preset_reading
    NightEyePreset.GAMING -> R.string.night_eye_preset_gaming
    NightEyePreset.SLEEP -> R.string.night_eye_preset_sleep
    NightEyePreset.CUSTOM -> R.string.night_eye_preset_custom
}
