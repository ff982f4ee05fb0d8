/*
 * These tests check LabelTree parsing and the package's own Stack. getTree wraps every sentence in
 * a node labeled "root", numbers the leaves from 1 in left-to-right order, and gives non-leaf
 * nodes id -1.
 */
package tree;

import static org.junit.Assert.*;

import org.junit.Test;

public class LabelTreeTest {
    static final String SENT = "(IP (NP (PN 我)) (VP (VV 喜欢) (NP (NN 苹果))))";

    @Test
    public void parsesWithOrWithoutOuterBrackets() {
        // The same tree is expected whether or not the line has an extra outer "( ... )".
        for (String line : new String[]{SENT, "( " + SENT + " )"}) {
            TreeNode root = LabelTree.getTree(line);
            assertEquals("root", root.label);
            // idState equals the last leaf id, 3, because the sentence has three words.
            assertEquals(3, root.idState);
            TreeNode ip = root.children.get(0);
            assertEquals(1, root.getChildNum());
            assertEquals("IP", ip.label);
            TreeNode pn = ip.children.get(0).children.get(0);
            assertTrue(pn.isLeaf());
            assertEquals("PN", pn.label);
            assertEquals("我", pn.span);
            // Leaf ids count from 1 from the left, so NN, the third word, gets 3.
            assertEquals(1, pn.id);
            TreeNode nn = ip.children.get(1).children.get(1).children.get(0);
            assertEquals("苹果", nn.span);
            assertEquals(3, nn.id);
            assertEquals(-1, ip.id);
        }
    }

    @Test
    public void unbalancedLineGivesBareRoot() {
        // The one-element array lets the lambda store the result.
        final TreeNode[] root = new TreeNode[1];
        String printed = Capture.out(() -> root[0] = LabelTree.getTree("(IP (NP (PN 我))"));
        // One missing ")" gives a printed message and a root with no children.
        assertTrue(printed.startsWith("not vaild tree"));
        assertEquals("root", root[0].label);
        assertTrue(root[0].isLeaf());
    }

    @Test
    public void stackPushPopTop() {
        // Stack is the tree package's own class, which has getLen and top.
        Stack<String> s = new Stack<String>();
        assertTrue(s.isEmpty());
        s.push("a");
        s.push("b");
        assertEquals(2, s.getLen());
        assertEquals("b", s.top());
        assertEquals("b", s.pop());
        assertEquals("a", s.top());
        assertEquals("a", s.pop());
        assertTrue(s.isEmpty());
        // The stack can still be used after it has been emptied.
        s.push("c");
        assertEquals("c", s.pop());
    }

    @Test
    public void emptyStackPrintsAndGivesNull() {
        final Stack<String> s = new Stack<String>();
        String printed = Capture.out(() -> {
            // On an empty stack, pop and top each return null and print one line, as the next
            // assertion checks.
            assertNull(s.pop());
            assertNull(s.top());
        });
        assertEquals("stack is empty\nstack is empty\n", printed);
        assertEquals(0, s.getLen());
    }
}
