/*
 * A last-in-first-out stack backed by an ArrayList, with topI counting live items; LabelTree uses
 * it to fold bracket tokens into subtrees.
 */
package tree;

import java.util.ArrayList;

public class Stack<T> {
    private ArrayList<T> stack =new ArrayList<T>();
    private int topI=0;

    public boolean isEmpty(){
        if(topI<=0)
            return true;
        else
            return false;
    }

    public T top(){
        if(isEmpty())
        {
            System.out.println("stack is empty");
            return null;
        }
        return stack.get(topI-1);
    }

    public void push(T data){
        stack.add(data);
        topI++;
    }

    public T pop(){
        if(isEmpty())
        {
            System.out.println("stack is empty");
            return null;
        }
        else
        {
            topI--;
            T to=stack.get(topI);

            // Rebuilds the list from the first topI items, so the popped element is gone and the
            // next add lands at index topI.
            selfCopy();
            return to;
        }
    }

    public int getLen(){
        return topI;
    }

    private void selfCopy(){
        ArrayList<T> mid=new ArrayList<T>();
        for(int id=0;id<topI;id++)
            mid.add(stack.get(id));
        stack=mid;
    }
}
