package tools.teleprompter

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cn.ralroto.toolboxlib.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

/**
 * Edits one script of the library (title, folder, comma-separated tags and text) and saves it back
 * to the repository. A blank title is saved as "Untitled", as the library does for imports.
 */
class TeleprompterEditorActivity : AppCompatActivity() {

    lateinit var titleInput: EditText
    lateinit var folderInput: EditText
    lateinit var tagsInput: EditText
    lateinit var contentInput: EditText
    lateinit var saveButton: MaterialButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val repository = ScriptRepository(this)
        val script = repository.getScript(intent.getStringExtra("teleprompter.script_id").orEmpty())
        if (script == null) {
            Toast.makeText(this, R.string.teleprompter_script_missing, Toast.LENGTH_LONG).show()
            finish()
            return
        }

        val form = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        form.addView(MaterialToolbar(this).apply {
            title = getString(R.string.teleprompter_edit_metadata)
            setNavigationIcon(R.drawable.ic_twotone_arrow_back_24)
            setNavigationOnClickListener { finish() }
        })
        titleInput = field(form, R.string.teleprompter_title_hint, script.title)
        folderInput = field(form, R.string.teleprompter_folder_hint, script.folder)
        tagsInput = field(form, R.string.teleprompter_tags_hint, script.tags.joinToString(", "))
        contentInput = field(form, R.string.teleprompter_content_hint, script.content).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            gravity = Gravity.TOP
            minLines = 8
        }
        saveButton = MaterialButton(this).apply {
            text = getString(R.string.teleprompter_save)
            setOnClickListener {
                repository.save(script.copy(
                    title = titleInput.text.toString().trim().ifBlank { getString(R.string.teleprompter_untitled) },
                    folder = folderInput.text.toString().trim(),
                    tags = tagsInput.text.toString().split(',').map { it.trim() }.filter { it.isNotEmpty() },
                    content = contentInput.text.toString(),
                    updatedAt = System.currentTimeMillis()
                ))
                finish()
            }
        }
        form.addView(saveButton)
        setContentView(ScrollView(this).apply { addView(form) })
    }

    private fun field(form: LinearLayout, hintRes: Int, value: String): EditText =
        EditText(this).apply {
            id = hintRes
            hint = getString(hintRes)
            setText(value)
            form.addView(this)
        }
}
