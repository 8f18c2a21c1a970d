package tree

// A node grouping the nodes added to it, in order.
class TreeNode {
    @JvmField
    val children = ArrayList<TreeNode?>()

    fun add(node: TreeNode?) {
        children.add(node)
    }
}
