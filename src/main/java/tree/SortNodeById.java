package tree;

import java.util.Comparator;

/**
 * Orders nodes by id, smallest first: leaves (1..n) come before the internal nodes (201 up).
 */
public class SortNodeById implements Comparator<TreeNode> {
    @Override
    public int compare(TreeNode a, TreeNode b) {
        return Integer.compare(a.id, b.id);
    }
}
