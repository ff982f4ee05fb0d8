/*
 * One step of a head rule, a scan direction plus an ordered list of tags, parsed from and printed
 * back to text such as "r VV VE".
 */
package tree;

import java.util.ArrayList;

public class SearchHeadRule {
    HeadRule.SearchDirection direction;
    ArrayList<String> targetTags;
    public SearchHeadRule(HeadRule.SearchDirection direction, ArrayList<String> targetTags) {
        this.direction = direction;
        this.targetTags = targetTags;
    }
    public static SearchHeadRule readFromString(String s) {
        // The first token must name a direction exactly; the rest become tags, and empty tokens
        // from repeated spaces are skipped.
        String[] ss = s.split(" ");
        ArrayList<String> targets = new ArrayList<String>();
        for (int i = 1; i < ss.length; i++) {
            if (ss[i].length() == 0) {
                continue;
            }
            targets.add(ss[i]);
        }
        return new SearchHeadRule(HeadRule.SearchDirection.valueOf(ss[0]), targets);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.direction.name());
        sb.append(' ');
        for (String s : this.targetTags) {
            sb.append(s);

            sb.append(' ');
        }
        return sb.toString().trim();
    }
}
