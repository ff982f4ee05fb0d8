/*
 * Holds head-finding rules for constituent labels and parses them from a compact text form: a
 * label, a tab, then semicolon-separated search rules, with the last segment giving the fallback
 * direction. getHeadRuleOfZhang2008 parses a fixed table into a map keyed by label, which
 * HeadTree.findHeadNode consults.
 */
package tree;

import java.util.ArrayList;
import java.util.HashMap;

public class HeadRule {


    String label;
    /**
     * l scans children from the first index upward and r from the last downward; as a default, l
     * selects the first child and r the last.
     */
    public static enum SearchDirection {
        l,r
    }
    ArrayList<SearchHeadRule> rules;
    SearchDirection defaultDirection;

    public HeadRule(String label, ArrayList<SearchHeadRule> rules, SearchDirection defaultDirection) {
        this.label = label;
        this.rules = rules;
        this.defaultDirection = defaultDirection;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(label);
        sb.append('\t');
        for (SearchHeadRule r : rules) {
            sb.append(r.toString());
            sb.append(';');
        }
        sb.append(defaultDirection.name());
        return sb.toString();
    }

    /**
     * For "DP\tr M;l DP DT OD;l" this yields rules [r M] and [l DP DT OD] with default l. The last
     * segment is trimmed, so "; r" also parses. Input without a tab throws
     * ArrayIndexOutOfBoundsException.
     */
    public static HeadRule readFromString(String s) {
        String[] ss = s.split("\t");
        String[] rulestrs = ss[1].split(";");
        ArrayList<SearchHeadRule> rules = new ArrayList<SearchHeadRule>();
        for (int i = 0; i < rulestrs.length - 1; i++) {
            rules.add(SearchHeadRule.readFromString(rulestrs[i]));
        }
        return new HeadRule(ss[0], rules,  SearchDirection.valueOf(rulestrs[rulestrs.length - 1].trim()));
    }

    public static HashMap<String, HeadRule> getHeadRuleOfZhang2008() {
        String[] headRuleStrings = new String[]{
            "ADJP\tr ADJP JJ AD;r",
            "ADVP\tr ADVP AD CS JJ NP PP P VA VV;r",
            "CLP\tr CLP M NN NP;r",
            "CP\tr CP IP VP;r",
            "DNP\tr DEG DNP DEC QP;r",
            "DP\tr M;l DP DT OD;l",
            "DVP\tr DEV AD VP;r",
            "FRAG\tr VV NR NN NT; r",
            "IP\tr VP IP NP;r",
            "LCP\tr LCP LC;r",
            "LST\tr CD NP QP;r",
            "NP\tr NP NN IP NR NT;r",
            "NN\tr NP NN IP NR NT;r",
            "PP\tl P PP;l",
            "PRN\tl PU;l",
            "QP\tr QP CLP CD;r",
            "UCP\tl IP NP VP;l",
            "VCD\tl VV VA VE;l",
            "VP\tl VE VC VV VNV VPT VRD VSB VCD VP;l",
            "VPT\tl VA VV; l",
            "VRD\tl VVI VA; l",
            "VSB\tr VV VE; r"
        };
        HashMap<String, HeadRule> results = new HashMap<String, HeadRule>();
        for (String s : headRuleStrings) {
            HeadRule hr = HeadRule.readFromString(s);
            results.put(hr.label, hr);
        }
        return results;
    }

}
