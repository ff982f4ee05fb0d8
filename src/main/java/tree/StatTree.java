/*
 * Numbers the internal nodes of a binarized tree and turns each sentence into an id derivation
 * string or a tag string. getIdTree assigns ids post-order, then walks the tree to collect leaves
 * and two-child nodes into the static nodeList, which it sorts with SortNodeById. getIdList and
 * getTagList read that list right afterwards, and both static fields are overwritten by every
 * call.
 */
package tree;

import java.util.ArrayList;
import java.util.Collections;

public class StatTree {
    public static int id;
    public static ArrayList<TreeNode> nodeList;

    public static TreeNode getIdTree(TreeNode node) {
        // Two-child nodes are numbered from 201 upward, while leaves keep the ids 1, 2, ...
        // assigned by LabelTree.
        id = 200;
        nodeList = new ArrayList<>();
        postRecurSetId(node);
        postRecurSetGenId(node);
        Collections.sort(nodeList, new SortNodeById());
        return node;
    }

    public static String getIdList(String sentence){
        getIdTree(BinaryTree.getBinaryTree(sentence));

        StringBuilder sb=new StringBuilder();
        ArrayList<TreeNode> lis=nodeList;
        for(int i=0,size=lis.size();i<size-1;i++)
        {
            sb.append(lis.get(i).genIdStr);
        }
        // Only a one-node list yields "null"; otherwise all entries are concatenated, for example
        // "[1,2,201] ".
        if(lis.size()>1)
        {
            sb.append(lis.get(lis.size()-1).genIdStr);
        }
        else{
            sb.append("null");
        }

        return sb.toString();
    }
    public static String getTagList(String sentence){
        getIdTree(BinaryTree.getBinaryTree(sentence));

        StringBuilder sb=new StringBuilder();
        ArrayList<TreeNode> lis=nodeList;
        int index=0;
        int size=lis.size();
        // The leading run of leaves in nodeList is written before "||| ", and every remaining
        // label after it.
        if(size>=1) {
            for(;index<size;index++)
            {
                TreeNode node=lis.get(index);
                if(node.isLeaf()){
                    sb.append(lis.get(index).label).append(" ");
                }
                else{
                    break;
                }
            }
            sb.append("||| ");
            for(;index<size;index++)
            {
                sb.append(lis.get(index).label).append(" ");
            }
        }
        else{
            sb.append("null");
        }
        return sb.toString();
    }
    private static void postRecurSetId(TreeNode node) {
        if (node.isLeaf()) {
            return;
        }
        if (node.getChildNum() == 1) {
            postRecurSetId(node.children.get(0));
            // A one-child node shares its child's id, so unary chains add no derivation step.
            node.id = node.children.get(0).id;
        } else {
            postRecurSetId(node.children.get(0));
            postRecurSetId(node.children.get(1));
            ++id;
            node.id = id;
        }
    }

    private static void postRecurSetGenId(TreeNode node) {
        if (node.isLeaf()) {
            node.setGenIdStr(node.id);
            nodeList.add(node);
            return;
        }
        if (node.getChildNum() == 1) {
            postRecurSetGenId(node.children.get(0));
        }
        else {
            // For leaves 1 and 2 under node 201 the entry is "[1,2,201] ", while leaves contribute
            // empty strings.
            node.setGenIdStr(node.children.get(0).id, node.children.get(1).id, node.id);
            nodeList.add(node);
            postRecurSetGenId(node.children.get(0));
            postRecurSetGenId(node.children.get(1));
        }
        return ;
    }
}
