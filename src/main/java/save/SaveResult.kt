package save

import android.net.Uri

/**
 * One outcome of the watermark editor's save, as its save sheet (SaveImageBSDialogFragment) is
 * told it: where each saved picture went.
 */
class SaveResult(@JvmField val savedUris: List<Uri>)
