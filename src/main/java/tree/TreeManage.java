/*
 * Command-line entry point: reads one bracketed parse per line from args[0]. It writes, line for
 * line, the id derivation strings to args[1] + ".idturn" and the tag strings to args[1] +
 * ".tagturn". When only one argument is given, it also serves as the output base name. postPrint
 * is a debugging dump of a numbered tree.
 */
package tree;

import java.util.ArrayList;

public class TreeManage {
    //XXX:遇到一个节点只有一个孩子的情况
    public static void postPrint(TreeNode node){
        if(node.isLeaf())
        {
            System.out.print("<label:"+node.label);
            System.out.print(">  <span:"+ node.span);
            System.out.println(">  <Id:"+node.id+">");
            return;
        }
        // Children print before their parent; a node with more than two children prints nothing
        // for itself.
        for(TreeNode item:node.children)
        {
            postPrint(item);
        }
        if(node.getChildNum()==1)
        {
            System.out.print("<label:"+node.label);
            System.out.print(">  <span:"+node.span);
            System.out.print(">  <Id:"+node.id);
            System.out.println(">  <IdGenProc: (" +node.children.get(0).id+"->" +node.id+")>");
        }
        else if(node.getChildNum()==2){
            System.out.print("<label:"+node.label);
            System.out.print(">  <span:"+node.span);
            System.out.print(">  <Id:"+node.id);
            System.out.println(">  <IdGenProc: (" +node.children.get(0).id+","+node.children.get(1).id+"->" +node.id+")>");
        }
    }

    public static ArrayList<String> idConvert(ArrayList<String> sent){
        ArrayList<String> res=new ArrayList<>();
        for (String s : sent) {
            // tagConvert parses and binarizes every line again, because StatTree keeps only the
            // nodes of the latest sentence.
            res.add(StatTree.getIdList(s));
        }
        return  res;
    }

    public static ArrayList<String> tagConvert(ArrayList<String> sent){
        ArrayList<String> res=new ArrayList<>();
        for (String s : sent) {
            res.add(StatTree.getTagList(s));
        }
        return  res;
    }

    public static void main(String[] args){
        //input  output
        if(args.length==0)
        {
            System.out.println("must set args[0]");
            return ;
        }
        if(args.length==1)
        {
            args=new String[]{args[0],args[0]};
        }
        ArrayList<String> res=FileProcess.read2Array(args[0]);
        FileProcess.write2File(idConvert(res),args[1]+".idturn");
        FileProcess.write2File(tagConvert(res),args[1]+".tagturn");
        System.out.println("finish");
    }
}
