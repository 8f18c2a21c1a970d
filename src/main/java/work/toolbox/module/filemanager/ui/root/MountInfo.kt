/*
 * Holds one mount entry's device, mount point, filesystem type and options string.
 */
package work.toolbox.module.filemanager.ui.root

data class MountInfo(
    val device: String,
    val mountPoint: String,
    val fsType: String,
    val options: String
)
