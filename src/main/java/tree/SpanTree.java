/*
 * Fills span on internal nodes with the space-joined words of the leaves beneath them, for either
 * the n-ary tree from LabelTree or the binarized tree from BinaryTree. Leaf spans come from
 * LabelTree's preterminal collapse and are reused as they are.
 */
package tree;

import java.util.ArrayList;

public class SpanTree {
    public static TreeNode getMutliSpanTree(String sentence){
        TreeNode node=LabelTree.getTree(sentence);
        setMultiTreeSpan(node);
        return node;
    }

    public static TreeNode getBinarySpanTree(String sentence){
        TreeNode node= BinaryTree.getBinaryTree(sentence);
        setBinaryTreeSpan(node);
        return node;
    }

    public static TreeNode getSpanTree(TreeNode node){
        setMultiTreeSpan(node);
        return node;
    }

    private static String setMultiTreeSpan(TreeNode node){
        if(node.isLeaf())
        {
            return node.span;
        }
        ArrayList<TreeNode> children=node.children;
        StringBuilder sb=new StringBuilder();
        for(int i=0,size=children.size();i<size-1;i++)
        {
            sb.append(setMultiTreeSpan(children.get(i))).append(" ");
        }
        sb.append(setMultiTreeSpan(children.get(children.size()-1)));
        node.setSpan(sb.toString());
        return node.span;
    }
    public static String setBinaryTreeSpan(TreeNode node){
        if(node.isLeaf())
        {
            return node.span;
        }
        if(node.getChildNum()==1)
        {
            node.setSpan( setBinaryTreeSpan(node.children.get(0)));
            return node.span;
        }
        if(node.getChildNum()==2) {
            node.setSpan(setBinaryTreeSpan(node.children.get(0))+" "+ setBinaryTreeSpan(node.children.get(1)));
            return node.span;
        }
        // A node with more than two children gets no span here and yields null; binarized trees do
        // not contain such nodes.
        return null;
    }
}
