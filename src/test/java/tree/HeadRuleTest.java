/*
 * These tests check head rules: they are parsed from a line and written back, the built-in table
 * is checked, and HeadTree uses the rules to set head and headTag. A rule line is a label, a tab,
 * then semicolon-separated searches, each a direction followed by tags, and a final fallback
 * direction. head is a child index, or -1 on a leaf. headTag carries the head leaf's tag upward.
 */
package tree;

import static org.junit.Assert.*;

import java.util.HashMap;

import org.junit.Test;

public class HeadRuleTest {

    @Test
    public void readsAndWritesRules() {
        // This line holds two searches, "r M" and "l DP DT OD", and the fallback l.
        HeadRule dp = HeadRule.readFromString("DP\tr M;l DP DT OD;l");
        assertEquals("DP", dp.label);
        assertEquals(2, dp.rules.size());
        assertEquals(HeadRule.SearchDirection.l, dp.rules.get(1).direction);
        assertEquals("[DP, DT, OD]", dp.rules.get(1).targetTags.toString());
        assertEquals("DP\tr M;l DP DT OD;l", dp.toString());
        // A space before the fallback direction is accepted and not written back.
        assertEquals("FRAG\tr VV NR;r", HeadRule.readFromString("FRAG\tr VV NR; r").toString());

        // The doubled space is accepted on read and written back as a single space.
        SearchHeadRule sr = SearchHeadRule.readFromString("r  ADJP JJ");
        assertEquals(HeadRule.SearchDirection.r, sr.direction);
        assertEquals("r ADJP JJ", sr.toString());
    }

    /**
     * The first token must be a direction, so "x" is rejected.
     */
    @Test(expected = IllegalArgumentException.class)
    public void searchMustStartWithDirection() {
        SearchHeadRule.readFromString("x ADJP");
    }

    @Test
    public void tableOfZhang2008() {
        HashMap<String, HeadRule> table = HeadRule.getHeadRuleOfZhang2008();
        // The table returned by getHeadRuleOfZhang2008 holds 22 labels.
        assertEquals(22, table.size());
        assertEquals("VP\tl VE VC VV VNV VPT VRD VSB VCD VP;l", table.get("VP").toString());
        assertEquals(HeadRule.SearchDirection.r, table.get("FRAG").defaultDirection);
    }

    @Test
    public void headTreeSetsHeadAndHeadTag() {
        TreeNode root = HeadTree.getHeadTree(LabelTreeTest.SENT);
        TreeNode ip = root.children.get(0);
        // The root has one child, so its head is index 0, and it takes the head tag VV from below.
        assertEquals(0, root.head);
        assertEquals("VV", root.headTag);
        assertEquals(1, ip.head);
        assertEquals("VV", ip.headTag);
        TreeNode pn = ip.children.get(0).children.get(0);
        // A leaf has no head child, and its headTag is its own label.
        assertEquals(-1, pn.head);
        assertEquals("PN", pn.headTag);
        assertEquals("PN", ip.children.get(0).headTag);
    }

    @Test
    public void headSearchRules() {
        // Tag order outranks position: IP searches VP first, from the right.
        assertEquals(0, head("(IP (VP (VV a)) (NP (NN b)) (IP (VV c)))"));
        // The direction of a search picks among equal tags.
        assertEquals(2, head("(IP (VP (VV a)) (NP (NN b)) (VP (VV c)))"));
        // Of the two P children, the one at index 1 is expected, not the one at index 2.
        assertEquals(1, head("(PP (NN a) (P b) (P c))"));
        // No tag found: the fallback direction.
        assertEquals(0, head("(PP (NN a) (NN b))"));
        // With no matching tag, IP falls back to its last child, index 1.
        assertEquals(1, head("(IP (AD a) (AD b))"));
        // A label with no rule takes its last child.
        assertEquals(2, head("(XX (VP (VV a)) (NN b) (AD c))"));
    }

    /**
     * The node under the added root is the one the sentence labels.
     */
    private static int head(String sentence) {
        return HeadTree.getHeadTree(sentence).children.get(0).head;
    }
}
