/*
 * Shows two text files side by side, with each line tinted by how it differs from the other file.
 * TextDiffScreen reads both files on the IO dispatcher and passes their lines to computeDiff. That
 * function pads both sides with blank placeholder rows, so row n on the left sits beside row n on
 * the right in the two DiffColumn panes. A spinner shows until the first load ends.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 文本文件差异比对页面。
 * 并排显示左侧（[leftPath]）与右侧（[rightPath]）文件内容，行级别差异通过颜色标注：
 * 仅右侧有（新增）= 绿色，仅左侧有（删除）= 红色，双侧不同（已改）= 黄色，相同 = 透明。
 * 在 [Dispatchers.IO] 异步加载并计算差异，显示加载中占位。
 * @param onBack 返回上一页的回调，默认 no-op
 */
@Composable
fun TextDiffScreen(leftPath: String, rightPath: String, onBack: () -> Unit = {}) {
    var leftLines  by remember { mutableStateOf<List<DiffLine>>(emptyList()) }
    var rightLines by remember { mutableStateOf<List<DiffLine>>(emptyList()) }
    var loading    by remember { mutableStateOf(true) }

    // These File objects only supply the column titles; the effect builds its own File instances
    // for reading.
    val leftFile  = remember(leftPath) { File(leftPath) }
    val rightFile = remember(rightPath) { File(rightPath) }

    // Keyed on both paths, so changing either path cancels the running load and starts a new one.
    LaunchedEffect(leftPath, rightPath) {
        withContext(Dispatchers.IO) {
            try {
                val (ll, rl) = computeDiff(File(leftPath).readLines(), File(rightPath).readLines())
                leftLines  = ll
                rightLines = rl
            } catch (e: IOException) {
                // On a read failure, the error text appears as one red row with no line number in
                // the left pane, and the right pane is left empty.
                leftLines  = listOf(DiffLine(null, e.message ?: e.toString(), DiffType.REMOVED))
                rightLines = emptyList()
            }
        }
        // Runs after the IO block returns, whether it succeeded or hit an IOException, so the
        // spinner is cleared in both cases.
        loading = false
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title          = { Text("文本比对") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
                    }
                },
            )
        },
    ) { paddingValues ->
        if (loading) {
            Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            return@Scaffold
        }

        // Equal weights give each pane half the width; rows line up because computeDiff emits
        // lists of the same length.
        Row(Modifier.fillMaxSize().padding(paddingValues)) {
            DiffColumn(leftFile.name,  leftLines,  Modifier.weight(1f))
            VerticalDivider()
            DiffColumn(rightFile.name, rightLines, Modifier.weight(1f))
        }
    }
}

/**
 * 差异比对结果的单列显示，包含标题行与 [LazyColumn]，每行可横向滚动。
 * @param title 列标题（文件名）
 * @param lines 已计算好差异类型的行列表（包括占位空行）
 */
@Composable
private fun DiffColumn(
    title: String,
    lines: List<DiffLine>,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        Text(
            title,
            style    = MaterialTheme.typography.labelMedium,
            modifier = Modifier.padding(8.dp),
        )
        HorizontalDivider()
        LazyColumn(Modifier.fillMaxSize()) {
            // Placeholder rows have a null line number and empty text, so they render as blank,
            // transparent rows.
            itemsIndexed(lines) { _, line ->
                val bg = when (line.type) {
                    DiffType.ADDED    -> Color(0x3300CC00)
                    DiffType.REMOVED  -> Color(0x33CC0000)
                    DiffType.CHANGED  -> Color(0x33CCCC00)
                    DiffType.SAME     -> Color.Transparent
                }
                // Each row gets its own scroll state, so long lines scroll sideways one row at a
                // time and the two panes do not scroll together.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .background(bg)
                        .horizontalScroll(rememberScrollState())
                        .padding(horizontal = 4.dp),
                ) {
                    // The number column is a fixed 36 dp wide; null numbers print a single space
                    // to keep the row height.
                    Text(
                        line.lineNum?.toString() ?: " ",
                        color    = MaterialTheme.colorScheme.outline,
                        fontSize = 11.sp,
                        modifier = Modifier.width(36.dp),
                        fontFamily = FontFamily.Monospace,
                    )
                    Text(
                        line.text,
                        fontSize   = 11.sp,
                        fontFamily = FontFamily.Monospace,
                    )
                }
            }
        }
    }
}

/**
 * 简易行级别差异比对算法。
 * 逐行对比左右两侧内容：若行相同则双侧均标记 [DiffType.SAME]；若不同则在对侧后续 10 行内查找当前行，
 * 偏移小于 3 时将跳过的行标记为 [DiffType.ADDED] / [DiffType.REMOVED] 并在另一侧插入占位空行；
 * 否则标记为 [DiffType.CHANGED]；未对齐的尾部行分别标记为 [DiffType.REMOVED] / [DiffType.ADDED]，
 * 并用占位空行填充另一侧以保持视觉对齐。
 * @param left  左侧文件行列表
 * @param right 右侧文件行列表
 * @return Pair(左侧差异行列表, 右侧差异行列表)
 */
private fun computeDiff(left: List<String>, right: List<String>): Pair<List<DiffLine>, List<DiffLine>> {
    // Every step appends exactly one entry to each list, which keeps them the same length for
    // side-by-side display.
    val leftResult  = mutableListOf<DiffLine>()
    val rightResult = mutableListOf<DiffLine>()

    var li = 0; var ri = 0

    while (li < left.size && ri < right.size) {
        if (left[li] == right[ri]) {
            leftResult  += DiffLine(li + 1, left[li],  DiffType.SAME)
            rightResult += DiffLine(ri + 1, right[ri], DiffType.SAME)
            li++; ri++
            continue
        }

        // Searches at most ten lines ahead on the other side; a match at offset 0 cannot occur
        // here because the current lines already differ.
        val inRight = right.subList(ri, minOf(ri + 10, right.size)).indexOf(left[li])
        val inLeft  = left.subList(li, minOf(li + 10, left.size)).indexOf(right[ri])

        // 左侧当前行稍后出现在右侧 → 右侧多出的行为新增，左侧插入占位空行
        if (inRight >= 0 && inRight < 3) {
            // Example: left a,b,c and right a,x,b,c. At li=1 and ri=1, b is found at offset 1, so
            // x is marked added beside one blank row, and b then pairs with b as same.
            repeat(inRight) {
                leftResult  += DiffLine(null, "", DiffType.SAME)
                rightResult += DiffLine(ri + 1, right[ri], DiffType.ADDED)
                ri++
            }
            continue
        }
        // 右侧当前行稍后出现在左侧 → 左侧多出的行为删除，右侧插入占位空行
        if (inLeft >= 0 && inLeft < 3) {
            // Reached only when the added case did not apply, so an insertion on the right wins
            // ties; a match three or more lines away falls through to the changed case.
            repeat(inLeft) {
                leftResult  += DiffLine(li + 1, left[li], DiffType.REMOVED)
                rightResult += DiffLine(null, "", DiffType.SAME)
                li++
            }
            continue
        }

        // 标记两侧都不同（已改），各自推进一行以继续后续匹配
        leftResult  += DiffLine(li + 1, left[li],  DiffType.CHANGED)
        rightResult += DiffLine(ri + 1, right[ri], DiffType.CHANGED)
        li++; ri++
    }

    // Leftover left lines, once the right side is exhausted, are deletions shown opposite blank
    // rows.
    while (li < left.size)  {
        leftResult  += DiffLine(li + 1,  left[li],  DiffType.REMOVED)
        rightResult += DiffLine(null, "", DiffType.SAME)
        li++
    }
    // At most one of these trailing loops does any work, since the main loop ends only when one
    // side runs out.
    while (ri < right.size) {
        leftResult  += DiffLine(null, "", DiffType.SAME)
        rightResult += DiffLine(ri + 1, right[ri], DiffType.ADDED)
        ri++
    }

    return leftResult to rightResult
}
