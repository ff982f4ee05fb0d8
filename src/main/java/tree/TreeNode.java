/*
 * A parse tree node shared by every stage. LabelTree sets label, span and leaf ids, HeadTree sets
 * head and headTag, and StatTree sets internal ids and genIdStr. copy duplicates the whole
 * subtree, while addChild links a node without copying it.
 */
package tree;

import java.util.ArrayList;

public class TreeNode {
    public String label;
    public String span;
    public String headTag;
    /**
     * Index of the head child among children, or -1 for leaves and nodes not yet marked.
     */
    public int head = -1;
    public int id = -1;
    public int idState=0;
    public String genIdStr;
    public ArrayList<TreeNode> children;

    public TreeNode() {
        children = new ArrayList<>();
    }

    public TreeNode(String label, ArrayList<TreeNode> child) {
        this(label);
        this.setChildren(child);
    }

    public TreeNode(String label, TreeNode node) {
        this(label);
        this.addChild(node);
    }

    public TreeNode(String label) {
        this();
        this.label = label;
    }

    /**
     * headTag, idState and genIdStr are not copied, so a copy starts with them null or zero.
     */
    public void copy(TreeNode node){
        this.label=node.label;
        this.span=node.span;
        this.head=node.head;
        this.id=node.id;
        this.setChildren(node.children);

    }
    public TreeNode(TreeNode node) {
        this.copy(node);
    }

    public void setSpan(String span) {
        // Passing null throws NullPointerException from the String constructor.
        this.span = new String(span);
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setHead(int head) {
        this.head = head;
    }


    public void addChild(TreeNode node){
        if (this.children==null){
            this.children=new ArrayList<>();
        }
        this.children.add(node);
    }

    // deep-copies the given children
    public void setChildren(ArrayList<TreeNode> child){
        if (child == null){
            this.children=new ArrayList<>();
            return;
        }
        this.children=new ArrayList<>();
        for (TreeNode item : child) {
            this.children.add(new TreeNode(item));
        }
    }

    public int getChildNum() {
        return this.children.size();
    }

    public boolean isLeaf() {
        if (this.children.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return this.label;
    }

    /**
     * Leaves and the two-id form get an empty string, so only two-child nodes show up in getIdList
     * output.
     */
    public void setGenIdStr(int id) {
        this.genIdStr = "";
    }

    public void setGenIdStr(int idl, int idr) {
        this.genIdStr = "";
    }

    public void setGenIdStr(int id1, int id2, int id3) {
        this.genIdStr = "[" + id1 + "," + id2 + "," + id3 + "] ";
    }
    public String explan(){
        return this.label+" ："+this.span;
    }
}
