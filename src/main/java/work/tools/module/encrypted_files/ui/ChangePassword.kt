/*
 * Re-encrypts a file under a new password through EncryptedFileCodec.rekey and turns the outcome
 * into an OperationResult the UI can show.
 */
package work.tools.module.encrypted_files.ui

import android.content.Context
import java.io.File
import codec.EncryptedFileCodec
import work.tools.module.encrypted_files.R
import work.tools.module.encrypted_files.format.EncryptedFileException
import work.tools.module.encrypted_files.format.ErrorCode
import work.tools.module.encrypted_files.crypto.PasswordKey

/** 修改密码并返回操作结果；无论成功与否都会清空新旧密码数组。 */
internal fun changePassword(
    changeTarget: File,
    oldPwd: CharArray,
    newPwd: CharArray,
    context: Context,
): OperationResult =
    try {
        // Any exception from rekey skips the Success value below and is mapped by the catch
        // blocks.
        EncryptedFileCodec().rekey(
            changeTarget.absolutePath,
            PasswordKey(oldPwd),
            newPwd,
            true,
        )
        OperationStatus.Success
    } catch (e: EncryptedFileException) {
        // Only a wrong old password gets its own status; every other codec error becomes a failure
        // carrying its message.
        if (e.errorCode == ErrorCode.PASSWORD_INCORRECT) {
            OperationStatus.WrongPassword
        } else {
            OperationFailure(e.message ?: context.getString(R.string.efs_operation_failed))
        }
    } catch (t: Throwable) {
        // Other errors use the localized generic text when they have no message.
        OperationFailure(t.message ?: context.getString(R.string.efs_operation_failed))
    } finally {
        // 旧/新密码数组都用完即清，缩短敏感字符驻内存时间。
        oldPwd.fill('\u0000')
        newPwd.fill('\u0000')
    }
