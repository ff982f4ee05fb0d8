/*
 * Marks the head child of every constituent and passes its tag upward. getHeadTree loads the rule
 * map into the static headRules field, then recurSetHead walks the tree post-order, so each
 * child's headTag is known before its parent reads it. BinaryTree also calls findHeadNode, so the
 * map must be loaded before that call.
 */
package tree;

import java.util.ArrayList;
import java.util.HashMap;

public class HeadTree {

    public static HashMap<String, HeadRule> headRules = null;

    public static TreeNode getHeadTree(TreeNode node) {
        headRules = HeadRule.getHeadRuleOfZhang2008();
        recurSetHead(node);
        return node;
    }

    public static TreeNode getHeadTree(String sentence) {
        TreeNode node = LabelTree.getTree(sentence);
        return getHeadTree(node);
    }

    private static void recurSetHead(TreeNode node) {
        if (node.isLeaf()) {
            // A leaf's own label becomes its headTag, and -1 marks that it has no head child.
            node.headTag=node.label;
            node.setHead(-1);
            return;
        }

        for (TreeNode item : node.children) {
            recurSetHead(item);
        }

        int head = findHeadNode(node);
        node.setHead(head);
        node.headTag=node.children.get(head).headTag;
    }

    public static int findHeadNode(TreeNode node) {
        HeadRule hr = headRules.get(node.label);
        if (hr == null)// 根据数据集的结构，不存在该句法结构的空节点没有head
        {
            return node.children.size() - 1;
        } else {
            // Priority follows rule order, then tag order within a rule, not child position. For
            // VP children [ADVP, VV, NP], the VP rule looks for VE and VC first, finds neither,
            // and then finds VV at index 1.
            for (SearchHeadRule sr : hr.rules) {
                for (String label : sr.targetTags) {
                    int head = findLabelInChildren(label, sr.direction == HeadRule.SearchDirection.l, node.children);
                    if (head != -1) {
                        return head;
                    }
                }
            }

            if (hr.defaultDirection == HeadRule.SearchDirection.l) {
                return 0;
            } else {
                return node.children.size() - 1;
            }
        }
    }

    public static int findLabelInChildren(String label, boolean fromLeft, ArrayList<TreeNode> children) {
        if (fromLeft) {
            for (int i = 0; i < children.size(); i++) {
                if (children.get(i).label.equals(label)) {
                    return i;
                }
            }
        } else {

            for (int i = children.size() - 1; i >= 0; i--) {
                if (children.get(i).label.equals(label)) {
                    return i;
                }

            }
        }
        return -1;
    }
}
