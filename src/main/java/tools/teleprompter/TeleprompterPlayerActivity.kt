package tools.teleprompter

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cn.ralroto.toolboxlib.R
import com.google.android.material.button.MaterialButton

/**
 * The full-screen player: the script's text, large and light on black, scrolled up at the speed
 * chosen with the − and + buttons. It plays while the screen is shown and pauses when it is left.
 */
class TeleprompterPlayerActivity : AppCompatActivity() {

    lateinit var scrollView: ScrollView
    lateinit var speedDown: MaterialButton
    lateinit var speedUp: MaterialButton
    lateinit var playButton: MaterialButton
    lateinit var scroller: TeleprompterScroller
    private lateinit var speedLabel: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val script = ScriptRepository(this).getScript(intent.getStringExtra(EXTRA_SCRIPT_ID).orEmpty())
        if (script == null) {
            Toast.makeText(this, R.string.teleprompter_script_missing, Toast.LENGTH_LONG).show()
            finish()
            return
        }

        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.BLACK)
        }
        scrollView = ScrollView(this).apply {
            addView(TextView(context).apply {
                text = ChapterParser.parse(script.content).text
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
                val pad = (24 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
            })
        }
        root.addView(scrollView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        speedLabel = TextView(this).apply {
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
        }
        scroller = TeleprompterScroller(scrollView) { updateControls() }
        speedDown = MaterialButton(this).apply {
            text = "−"
            setOnClickListener { scroller.speed-- }
        }
        speedUp = MaterialButton(this).apply {
            text = "+"
            setOnClickListener { scroller.speed++ }
        }
        playButton = MaterialButton(this).apply {
            isAllCaps = false
            setOnClickListener { scroller.toggle() }
        }
        root.addView(LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(speedDown)
            addView(speedLabel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(speedUp)
            addView(playButton)
        })
        setContentView(root)
        updateControls()
    }

    override fun onResume() {
        super.onResume()
        if (::scroller.isInitialized) scroller.play()
    }

    override fun onPause() {
        super.onPause()
        if (::scroller.isInitialized) scroller.pause()
    }

    private fun updateControls() {
        speedLabel.text = getString(R.string.teleprompter_speed_value, scroller.speed)
        playButton.text = getString(if (scroller.playing) R.string.teleprompter_pause else R.string.teleprompter_play)
    }

    companion object {
        const val EXTRA_SCRIPT_ID = "teleprompter.script_id"
    }
}
