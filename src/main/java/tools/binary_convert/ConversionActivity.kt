/*
 * Keeps four text fields (decimal, binary, octal and hexadecimal) in step with each other. The
 * field that last gained focus is the source, and each edit to it is converted and written into
 * the other three. onFocusChange stores that field in focusedEdit, and onTextChanged branches on
 * it. Decimal, octal and hex input are first turned into a binary string here, and the bases still
 * missing are then derived from that binary string through BinaryText. Input failing a branch's
 * pattern, and any null from BinaryText, is shown as the binary_convert_not string.
 */
package tools.binary_convert

import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityConversionBinding
import com.google.android.material.textfield.TextInputEditText
import app.helper.AppUtils
import java.util.Locale
import java.util.regex.Pattern
import work.ralroto.common.base.activity.BaseToolActivity

class ConversionActivity : BaseToolActivity<ActivityConversionBinding>(R.layout.activity_conversion),
    View.OnFocusChangeListener, TextWatcher {

    /**
     * onTextChanged picks its source from this and does nothing while no field has gained focus.
     */
    private var focusedEdit: TextInputEditText? = null
    /**
     * Holds the fields in the order decimal, binary, octal, hex. It is filled in initView, so no
     * listener may use it before that.
     */
    private lateinit var edits: Array<TextInputEditText>

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        binding.appbarNoscroll.toolbar.title = getString(R.string.binary_conversion)
        edits = arrayOf(
            binding.textInputEditText1,
            binding.textInputEditText2,
            binding.textInputEditText3,
            binding.textInputEditText4
        )
        // Every field uses this activity as both its focus listener and its text listener, so one
        // onTextChanged serves all four.
        for (i in 0 until edits.size) {
            edits[i].onFocusChangeListener = this
            edits[i].addTextChangedListener(this)
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus)
            // Looks the view up again by id. Only the four edits register this listener, so the
            // result is one of them.
            focusedEdit = findViewById(v.id)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (focusedEdit == null) return
        var binary: String? = ""
        var decimal: String? = ""
        var octal: String? = ""
        var hex: String? = ""
        var res: String?

        if (focusedEdit == binding.textInputEditText1) {
            decimal = s.toString()
            if (decimal.isEmpty()) {
                binary = ""
            } else if (Pattern.compile("[0-9]+\\.?[0-9]*").matcher(decimal).matches()) {
                val target = decimal.toDouble()
                var float = target % 1
                res = ""
                // Produces 48 fraction bits. Octal and hex are computed from all of them, but the
                // display later keeps only 16.
                var dotCount = 16 * 3
                var n = target.toLong()

                // Builds the integer part by repeated division by 2, prepending each remainder.
                // For example, 5 gives 1, then 01, then 101.
                while (n > 0) {
                    res = "${n % 2}$res"
                    n /= 2
                }
                // An integer part of 0 produces no digits, so a 0 is written to keep a digit
                // before the point.
                if (res.isEmpty()) res = "0"
                res += "."
                // Each doubling moves the next bit into the integer place. For example, 0.25 gives
                // 0.5 (bit 0), then 1.0 (bit 1), then zeros.
                while (dotCount-- > 0) {
                    float *= 2
                    res += float.toInt().toString()
                    float %= 1
                }
                binary = res
            } else {
                binary = null
            }
            // Invalid decimal input becomes the binary_convert_not string, and that string is
            // still passed to BinaryText for octal and hex.
            binary = binary ?: getString(R.string.binary_convert_not)
            octal = BinaryText.toOctal(binary)
            octal = octal ?: getString(R.string.binary_convert_not)
            hex = BinaryText.toHex(binary)
            hex = hex ?: getString(R.string.binary_convert_not)
        }

        // No pattern check is done on binary input here, and null results from BinaryText show the
        // binary_convert_not string.
        if (focusedEdit == binding.textInputEditText2) {
            binary = s.toString()
            decimal = BinaryText.toDecimal(binary)
            decimal = decimal ?: getString(R.string.binary_convert_not)
            octal = BinaryText.toOctal(binary)
            octal = octal ?: getString(R.string.binary_convert_not)
            hex = BinaryText.toHex(binary)
            hex = hex ?: getString(R.string.binary_convert_not)
        }

        if (focusedEdit == binding.textInputEditText3) {
            octal = s.toString()
            if (octal.isEmpty()) {
                binary = ""
            } else if (Pattern.compile("[0-7]+\\.?[0-7]*").matcher(octal).matches()) {
                var beBinary = ""
                val integer: CharArray
                var decimal: CharArray
                // Without a point, the fraction is taken as a single 0, so the binary always has a
                // point and at least three fraction bits. For example, 12 becomes 001010.000.
                val dot = octal.indexOf(".")
                if (dot < 0) {
                    integer = octal.toCharArray()
                    decimal = "0".toCharArray()
                } else {
                    integer = octal.substring(0, dot).toCharArray()
                    decimal = octal.substring(dot + 1, octal.length).toCharArray()
                }

                for (i in 0 until integer.size) {
                    val j = integer[i] - '0'
                    // Each octal digit expands to exactly three bits, most significant first. For
                    // example, 5 gives 101.
                    beBinary += String.format("%d%d%d", j / 4 % 2, j / 2 % 2, j % 2)
                }
                beBinary += "."
                for (i in 0 until decimal.size) {
                    val j = decimal[i] - '0'
                    beBinary += String.format("%d%d%d", j / 4 % 2, j / 2 % 2, j % 2)
                }
                binary = beBinary
            } else {
                binary = null
            }
            binary = binary ?: getString(R.string.binary_convert_not)
            decimal = BinaryText.toDecimal(binary)
            decimal = decimal ?: getString(R.string.binary_convert_not)
            hex = BinaryText.toHex(binary)
            hex = hex ?: getString(R.string.binary_convert_not)
        }

        if (focusedEdit == binding.textInputEditText4) {
            // Upper-casing lets lowercase a to f pass the A-F pattern, and the upper-cased text is
            // what gets written back into the hex field.
            hex = s.toString().uppercase(Locale.ROOT)
            if (hex.isEmpty()) {
                res = ""
            } else if (Pattern.compile("([0-9]|[A-F])+\\.?([0-9]|[A-F])*").matcher(hex).matches()) {
                res = ""
                var integer: CharArray
                var decimal: CharArray
                val dot = hex.indexOf(".")
                if (dot < 0) {
                    integer = hex.toCharArray()
                    decimal = "0".toCharArray()
                } else {
                    integer = hex.substring(0, dot).toCharArray()
                    decimal = hex.substring(dot + 1, hex.length).toCharArray()
                }
                var i = 0
                var j: Int
                while (i < integer.size) {
                    j = integer[i].toInt()
                    // Codes 65 to 70 are 'A' to 'F', so subtracting 55 maps them to 10 to 15,
                    // while digits subtract '0'. For example, 'C' (67) becomes 12, written as
                    // 1100.
                    if (j in 65..70) j -= 55
                    else j -= '0'.toInt()
                    res += String.format("%d%d%d%d", j / 8 % 2, j / 4 % 2, j / 2 % 2, j % 2)
                    i++
                }
                res += "."
                i = 0
                while (i < decimal.size) {
                    j = decimal[i].toInt()
                    if (j in 65..70) j -= 55
                    else j -= '0'.toInt()
                    res += String.format("%d%d%d%d", j / 8 % 2, j / 4 % 2, j / 2 % 2, j % 2)
                    i++
                }
            } else {
                res = null
            }
            // Decimal and octal are derived from whichever binary string results, including the
            // binary_convert_not string for invalid hex.
            binary = res ?: getString(R.string.binary_convert_not)
            decimal = BinaryText.toDecimal(binary)
            decimal = decimal ?: getString(R.string.binary_convert_not)
            octal = BinaryText.toOctal(binary)
            octal = octal ?: getString(R.string.binary_convert_not)
        }

        // 移除监听
        edits.forEach { it.removeTextChangedListener(this) }
        // 设置
        val dot = binary!!.indexOf(".")
        if (dot > 0) {
            val float = binary.substring(dot + 1, binary.length)
            // Cuts the displayed fraction to 16 digits after the other bases have been computed. A
            // point at index 0 skips this cut.
            if (float.length > 16) {
                val _bin = binary.toCharArray()
                binary = String(_bin, 0, dot + 1 + 16)
            }
        }
        // All four setText calls, the source field's included, run while listeners are detached,
        // since each call would otherwise re-enter onTextChanged. Rewriting the source field moves
        // its cursor, and the setSelection below restores it, clamped to the new length.
        binding.textInputEditText1.setText(decimal)
        binding.textInputEditText2.setText(binary)
        binding.textInputEditText3.setText(octal)
        binding.textInputEditText4.setText(hex)
        // 添加监听
        edits.forEach { it.addTextChangedListener(this) }
        // 设置光标位置, 不超过文本长度
        focusedEdit!!.setSelection(minOf(start + count, focusedEdit!!.length()))
    }

    override fun afterTextChanged(s: Editable) {

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only an item whose title equals the help string opens the usage dialog, and every item
        // still reaches the superclass.
        if ((item.title as String).equals(getString(R.string.am7_help)))
            AppUtils.showConfirmDialog(
                this,
                getString(work.ralroto.common.R.string.am7_help_to_use),
                getString(R.string.binary_convert_desc)
            )
        return super.onOptionsItemSelected(item)
    }
}
