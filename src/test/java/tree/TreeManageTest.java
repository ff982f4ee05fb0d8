/*
 * These tests run TreeManage.main end to end, along with postPrint and the FileProcess line
 * helpers. main reads one tree per input line and writes, for each line, the id list to a
 * ".idturn" file and the tag list to a ".tagturn" file. The output prefix is args[1], or the input
 * path when only one argument is given. Each test works inside a fresh TemporaryFolder, and
 * Capture holds console output so it can be checked.
 */
package tree;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TreeManageTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * The whole file is read as UTF-8, so a trailing newline would show up in the result.
     */
    private static String text(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void convertsFile() throws Exception {
        File in = dir.newFile("in.txt");
        Files.write(in.toPath(), (BinaryTreeTest.LONG + "\n" + LabelTreeTest.SENT + "\n").getBytes(StandardCharsets.UTF_8));
        String out = new File(dir.getRoot(), "out").getPath();
        // main prints "finish" once after both files are written.
        assertEquals("finish\n", Capture.out(() -> TreeManage.main(new String[]{in.getPath(), out})));
        // Output lines are joined by "\n" with no final newline. For LONG, the leaves get ids 1 to
        // 7. NP(NR,NN) gives [1,2,201], VV with PU gives 202, adding NP gives 203, adding AS gives
        // 204, IP-VV gives 205, and the final PU gives 206.
        assertEquals("[1,2,201] [3,4,202] [202,5,203] [203,6,204] [201,204,205] [205,7,206] \n[2,3,201] [1,201,202] ",
                text(new File(out + ".idturn")));
        assertEquals("NR NN VV PU NN AS PU ||| NP VP-VV VP-VV VP IP-VV IP \nPN VV NN ||| VP IP ",
                text(new File(out + ".tagturn")));
    }

    @Test
    public void mainArguments() throws Exception {
        // With no arguments, main prints a message and returns.
        assertEquals("must set args[0]\n", Capture.out(() -> TreeManage.main(new String[0])));

        File in = dir.newFile("one.txt");
        Files.write(in.toPath(), LabelTreeTest.SENT.getBytes(StandardCharsets.UTF_8));
        // With one argument, the output files sit next to the input, named by its path.
        Capture.out(() -> TreeManage.main(new String[]{in.getPath()}));
        assertEquals("PN VV NN ||| VP IP ", text(new File(in.getPath() + ".tagturn")));

        String missing = new File(dir.getRoot(), "missing.txt").getPath();
        // If the input is missing, the printed message names the path, and both output files are
        // still created empty.
        assertTrue(Capture.out(() -> TreeManage.main(new String[]{missing, missing})).contains(missing));
        assertEquals("", text(new File(missing + ".idturn")));
        assertEquals("", text(new File(missing + ".tagturn")));
    }

    @Test
    public void postPrint() {
        // Spans are set on the binary tree before ids are assigned.
        TreeNode tree = StatTree.getIdTree(SpanTree.getBinarySpanTree(LabelTreeTest.SENT));
        String printed = Capture.out(() -> TreeManage.postPrint(tree));
        // The output is post-order. A one-child node reuses its child's id and shows it as (1->1),
        // while a binary node shows both child ids and its new one.
        assertEquals("<label:PN>  <span:我>  <Id:1>\n"
                + "<label:NP>  <span:我>  <Id:1>  <IdGenProc: (1->1)>\n"
                + "<label:VV>  <span:喜欢>  <Id:2>\n"
                + "<label:NN>  <span:苹果>  <Id:3>\n"
                + "<label:NP>  <span:苹果>  <Id:3>  <IdGenProc: (3->3)>\n"
                + "<label:VP>  <span:喜欢 苹果>  <Id:201>  <IdGenProc: (2,3->201)>\n"
                + "<label:IP>  <span:我 喜欢 苹果>  <Id:202>  <IdGenProc: (1,201->202)>\n"
                + "<label:root>  <span:我 喜欢 苹果>  <Id:202>  <IdGenProc: (202->202)>\n", printed);
        // A node of more than two children prints only its children.
        assertEquals("<label:AD>  <span:a>  <Id:1>\n<label:AD>  <span:b>  <Id:2>\n<label:AD>  <span:c>  <Id:3>\n",
                Capture.out(() -> TreeManage.postPrint(LabelTree.getTree("(X (AD a) (AD b) (AD c))").children.get(0))));
    }

    @Test
    public void readsAndWritesUtf8Lines() throws Exception {
        File f = new File(dir.getRoot(), "lines.txt");
        // The list is copied into an ArrayList so it can be compared with the list read back.
        ArrayList<String> lines = new ArrayList<>(Arrays.asList("上海 浦东", "b"));
        assertTrue(FileProcess.write2File(lines, f.getPath()));
        // Lines are joined by "\n" with no trailing newline.
        assertEquals("上海 浦东\nb", text(f));
        assertEquals(lines, FileProcess.read2Array(f.getPath()));
        // Writing an empty list leaves an empty file.
        assertTrue(FileProcess.write2File(new ArrayList<String>(), f.getPath()));
        assertEquals("", text(f));
    }

    @Test
    public void fileErrors() {
        String bad = new File(dir.getRoot(), "no/such/file").getPath();
        Capture.out(() -> {
            // An unreadable path gives an empty list, and writing to it returns false.
            assertTrue(FileProcess.read2Array(bad).isEmpty());
            assertFalse(FileProcess.write2File(new ArrayList<String>(), bad));
        });
    }
}
