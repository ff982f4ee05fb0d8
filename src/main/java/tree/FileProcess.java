/*
 * Moves lines of text between UTF-8 files and lists of strings for the command-line entry point.
 * read2Array loads one entry per line, and write2File writes the entries back joined by line
 * breaks. Both methods report problems by printing a message and a stack trace rather than
 * throwing.
 */
package tree;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class FileProcess {


    /**
     * Returns every line read before any failure; a path that is not an existing regular file
     * gives an empty list.
     */
    public static ArrayList<String> read2Array(String filePath) {
        ArrayList<String> result = new ArrayList<>();
        try {
            // read the files
            File file = new File(filePath);
            if (file.isFile() && file.exists()) {
                InputStreamReader in = new InputStreamReader(new FileInputStream(file), "utf-8");
                BufferedReader bf = new BufferedReader(in);
                String lineTxt = null;

                // read the files by lines
                while ((lineTxt = bf.readLine()) != null) {
                    // readLine strips the line terminator, so each entry holds the bare line text.
                    result.add(lineTxt);
                }
                bf.close();
            } else {
                System.out.println("读取文件" + filePath + "失败");
                return result;
            }
        } catch (UnsupportedEncodingException e) {
            System.out.println("读文件UnsupportedEncodingException");
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            System.out.println("读文件FileNotFound");
            e.printStackTrace();
        } catch (IOException e) {
            System.out.println("读文件IOException");
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Overwrites outputPath, creating it if it is absent. Returns false only when opening the
     * first writer fails; errors while writing are printed and the method still returns true.
     */
    public static boolean write2File(ArrayList<String> array, String outputPath) {
        File file = new File(outputPath);
        FileWriter fw;
        try {
            if (!file.exists()) {
                file.createNewFile();
                // A FileWriter opened with append false truncates the file, while the text itself
                // is written through a separate UTF-8 stream opened on the same file.
                fw = new FileWriter(file, false);
            } else {
                fw = new FileWriter(file, false);
            }
        } catch (IOException e) {
            System.out.println("写入文件失败");
            e.printStackTrace();
            return false;
        }
        BufferedWriter bw = null;
        try {
            OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(file), "utf-8");
            bw = new BufferedWriter(out);
            int line_num = array.size();
            int i = 0;
            // Every entry except the last is followed by the platform line separator, so the file
            // has no trailing newline: ["a", "b"] becomes "a", separator, "b", and an empty list
            // leaves an empty file.
            for (i = 0; i < line_num - 1; i++) {
                bw.write(array.get(i));
                bw.newLine();
            }
            if(line_num>0){
                bw.write(array.get(line_num-1));
            }
            bw.flush();
        } catch (UnsupportedEncodingException e) {
            System.out.println("写文件UnsupportedEncodingException");
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            System.out.println("写文件FileNotFound");
            e.printStackTrace();
        } catch (IOException e) {
            System.out.println("写文件IOException");
            e.printStackTrace();
        } finally {
            try {
                bw.close();
                fw.close();

            } catch (IOException e) {
                System.out.println("关闭文件IOException");
                e.printStackTrace();
            }
        }
        return true;
    }
}
