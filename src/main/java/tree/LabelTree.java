/*
 * Parses a bracketed parse string into a TreeNode tree under a node labelled "root". Tokens are
 * pushed onto a Stack, and each ")" folds the items back to the matching "(" into one node. Nodes
 * whose first child is a leaf are then collapsed into leaves that carry the word as their span.
 * Leaves are numbered from 1, left to right, through the static idStart counter, which getTree
 * resets.
 */
package tree;

import java.util.ArrayList;
import java.util.Collections;

public class LabelTree extends TreeNode{
    private static int idStart;

    public static TreeNode getTree(String generalTable){
        TreeNode root =stackMakeTree(generalTable)==null?new TreeNode("root") : new TreeNode("root",stackMakeTree(generalTable));
        initialSpan(root);
        idStart=1;initialId(root);
        root.idState=idStart-1;
        return root;
    }

    private static String formatSent(String mySentence){
        // Pads parentheses with a single space so that split(" ") separates them: "(NP (NN x))"
        // becomes "( NP ( NN x ) )".
        mySentence=mySentence.replace("( ","(").replace("(","( ");
        mySentence=mySentence.replace(" )",")").replace(")"," )");
        return mySentence;
    }
    private static TreeNode stackMakeTree(String generalTable){
        generalTable=formatSent(generalTable);
        String[] sentence=generalTable.split(" ");
        Stack<TreeNode> stack=new Stack<TreeNode>();
        for(int i=0,size=sentence.length;i<size;i++) {
            switch (sentence[i])
            {
                case ")":
                    proStack(stack);
                    break;
                default:
                    stack.push(new TreeNode(sentence[i]));
                    break;
            }
        }
        if(stack.getLen()==1){
            return stack.top();
        }
        else{
            System.out.println("not vaild tree : "+ generalTable);
            return null;
        }
    }
    private static void proStack(Stack<TreeNode> stack){
        ArrayList<TreeNode> child=new ArrayList<>();
        while (!stack.isEmpty()) {
            TreeNode top=stack.pop();
            if(top.toString().equals("("))
            {
                break;
            }
            else{
                child.add(new TreeNode(top));
            }
        }
        // A single item is pushed as it is, so a label-less bracket pair around one subtree
        // disappears. For "( NN x )", the popped [x, NN] reverses to NN with child x. An empty
        // pair pushes nothing.
        if(child.size()==1)
        {
            stack.push(child.get(0));
        }
        else if(child.size()>=2) {
            Collections.reverse(child);
            TreeNode res = new TreeNode(child.get(0));
            child.remove(0);
            res.setChildren(child);
            stack.push(res);
        }
    }
    private static void initialSpan(TreeNode node){
        if(node.isLeaf()){
            return;
        }
        ArrayList<TreeNode> children=node.children;
        // Only the first child is checked; when it is a leaf, the node keeps its label, takes that
        // leaf's label as its span and drops all its children.
        if(!children.get(0).isLeaf())
        {
            for(int i=0,size= node.getChildNum();i<size;i++){
                initialSpan(children.get(i));
            }
        }
        else{
            node.setSpan(children.get(0).label);
            node.setChildren(null);
        }
        return;
    }
    private static void initialId(TreeNode node){
        if(node.isLeaf()){
            node.id=idStart++;
            return;
        }
        ArrayList<TreeNode> children=node.children;
        for(int i=0,size=children.size();i<size;i++){
            initialId(children.get(i));
        }
    }
}
