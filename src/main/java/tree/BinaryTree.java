/*
 * Rewrites a head-annotated parse tree bottom-up so that every node has at most two children,
 * changing children in place. A node with three or more children is replaced by a chain of new
 * nodes built outward from its head child. Each new node is labelled with the parent label, "-",
 * and the parent's headTag. The head index comes from HeadTree.findHeadNode, so the head rules
 * must already be loaded, as the String overload ensures through getHeadTree.
 */
package tree;

import java.util.ArrayList;

public class BinaryTree {

    public static TreeNode getBinaryTree(TreeNode node) {
        return recurBinarization(node);
    }

    public static TreeNode getBinaryTree(String sentence) {
        TreeNode node = HeadTree.getHeadTree(sentence);
        return getBinaryTree(node);
    }

    private static TreeNode recurBinarization(TreeNode node) {
        if (node.isLeaf()) {
            return node;
        }
        ArrayList<TreeNode> children = node.children;
        // Children are binarized first, so the chain built below wraps subtrees that are already
        // binary.
        for (int i = 0; i < children.size(); i++) {
            node.children.set(i, recurBinarization(children.get(i)));
        }
        if (children.size() <= 2) {
            return node;
        } else {
            if (children.size() > 2) {
                int headIndex = HeadTree.findHeadNode(node);
                TreeNode currentHead = children.get(headIndex);
                // Left siblings are wrapped first, nearest first, and then right siblings; for
                // children [A, H, B] with head H this gives X(X(A, H), B).
                for (int i = headIndex - 1; i >= 0; i--) {
                    TreeNode current = new TreeNode(node.label + "-" + node.headTag);
                    current.addChild(children.get(i));
                    current.addChild(currentHead);
                    currentHead = new TreeNode(current);
                }
                for (int i = headIndex + 1; i < children.size(); i++) {
                    TreeNode current = new TreeNode(node.label + "-" + node.headTag);
                    current.addChild(currentHead);
                    current.addChild(children.get(i));
                    currentHead =new TreeNode(current);

                }
                // The top node keeps the original label, so head rules in the parent still match.
                currentHead.label = node.label;
                node = currentHead;

                return node;
            }
        }
        return node;
    }
}
