/*
 * These tests check how bracketed sentences are binarized around their heads, how spans are
 * attached to the nodes, and how StatTree writes id and tag lists. Each test builds a tree from a
 * sentence string and compares a rendering, a span string or a list string against a fixed
 * expected value. StatTree.nodeList is static, so its size depends on the last list call made
 * before it is read.
 */
package tree;

import static org.junit.Assert.*;

import org.junit.Test;

public class BinaryTreeTest {
    /**
     * The outer unlabeled bracket pair is kept, and the VP and IP nodes each have more than two
     * children, so both get folded.
     */
    static final String LONG = "( (IP (NP (NR 上海) (NN 浦东)) (VP (VV 开发) (PU ，) (NP (NN 建设)) (AS 了)) (PU 。)) )";

    /** Bracketed labels, leaves bare. */
    private static String show(TreeNode n) {
        // A leaf renders as its label only, so no words appear in the expected strings.
        if (n.isLeaf()) {
            return n.label;
        }
        StringBuilder sb = new StringBuilder("(" + n.label);
        for (TreeNode c : n.children) {
            sb.append(' ').append(show(c));
        }
        return sb.append(')').toString();
    }

    @Test
    public void foldsAroundHead() {
        // Left siblings nearest the head first, then right siblings.
        TreeNode vp = BinaryTree.getBinaryTree("(VP (AD a) (AD b) (VV c) (NN d) (AS e))").children.get(0);
        // The head VV sits at index 2. It first joins AD b into (VP-VV AD VV), then AD a, then the
        // right sibling NN. Only the outermost node keeps the plain label VP, and it holds the
        // last sibling, AS.
        assertEquals("(VP (VP-VV (VP-VV AD (VP-VV AD VV)) NN) AS)", show(vp));
        TreeNode ip = BinaryTree.getBinaryTree(LONG).children.get(0);
        // IP's head child VP has head tag VV, so the inner fold nodes are named IP-VV. The final
        // PU is joined last, under the plain IP.
        assertEquals("(IP (IP-VV (NP NR NN) (VP (VP-VV (VP-VV VV PU) (NP NN)) AS)) PU)", show(ip));
        // A folded child keeps its label, so the parent's rule still finds it as head.
        ip = BinaryTree.getBinaryTree("(IP (NP (PN 我)) (ADVP (AD 也)) (VP (VV 喜欢) (AS 了) (NP (NN 苹果))) (PU 。))").children.get(0);
        assertEquals("(IP (IP-VV (NP PN) (IP-VV (ADVP AD) (VP (VP-VV VV AS) (NP NN)))) PU)", show(ip));
        // Nodes of one or two children stay as they are.
        assertEquals("(root (IP (NP PN) (VP VV (NP NN))))", show(BinaryTree.getBinaryTree(LabelTreeTest.SENT)));
    }

    @Test
    public void spans() {
        // The root span is every leaf word joined by single spaces.
        TreeNode root = SpanTree.getMutliSpanTree(LONG);
        assertEquals("上海 浦东 开发 ， 建设 了 。", root.span);
        // The path is root, then IP, then VP.
        assertEquals("开发 ， 建设 了", root.children.get(0).children.get(1).span);
        root = SpanTree.getSpanTree(LabelTree.getTree(LabelTreeTest.SENT));
        assertEquals("喜欢 苹果", root.children.get(0).children.get(1).span);

        root = SpanTree.getBinarySpanTree(LONG);
        TreeNode left = root.children.get(0).children.get(0);
        assertEquals("上海 浦东 开发 ， 建设 了", left.span);
        // left.children.get(1) is the binarized VP, whose first child covers VV, PU and NP.
        assertEquals("开发 ， 建设", left.children.get(1).children.get(0).span);
        // A node of more than two children is not binary and gets no span.
        assertNull(SpanTree.setBinaryTreeSpan(LabelTree.getTree(LONG).children.get(0)));
    }

    @Test
    public void idAndTagLists() {
        // Leaves take ids 1 to 3 and binary nodes take ids from 201 up. Each bracket reads
        // [left,right,new]. VP (2,3 gives 201) is listed before IP (1,201 gives 202).
        assertEquals("[2,3,201] [1,201,202] ", StatTree.getIdList(LabelTreeTest.SENT));
        // Leaf tags come first, then "|||", then the labels of the binary nodes in the same order
        // as the id list.
        assertEquals("PN VV NN ||| VP IP ", StatTree.getTagList(LabelTreeTest.SENT));
        assertEquals(5, StatTree.nodeList.size());
    }

    @Test
    public void listsWithoutBinaryNodes() {
        // A tree with no two-child node gives the text "null", not an empty string.
        assertEquals("null", StatTree.getIdList("(NP (NN 苹果))"));
        assertEquals("NN ||| ", StatTree.getTagList("(NP (NN 苹果))"));
        Capture.out(() -> {
            // The missing closing bracket makes the parse print a message and return a bare root,
            // so the tag list holds only "root".
            assertEquals("null", StatTree.getIdList("(NP (NN 苹果)"));
            assertEquals("root ||| ", StatTree.getTagList("(NP (NN 苹果)"));
        });
    }
}
