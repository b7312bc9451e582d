/*
 * SparseArray made Java-serializable by storing its entries as an array of {key, value} pairs.
 * SparseArray itself isn't Serializable, so default serialization would save none of its entries.
 */
package com.zenbeno.honghong.edu.bean.home;

import android.util.SparseArray;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializableSparseArray<E> extends SparseArray<E> implements Serializable {

    private static final long serialVersionUID = 824056059663678000L;

    public SerializableSparseArray(int initialCapacity) {
        super(initialCapacity);
    }

    public SerializableSparseArray() {
        super();
    }

    //自定义的写入
    private void writeObject(ObjectOutputStream s) throws IOException {
        // Write out the user items
        Object[] array = new Object[size()];
        // Each entry becomes a two-element Object[] with a boxed Integer key, and a value that
        // isn't serializable makes the write fail.
        for (int i = array.length - 1; i >= 0; i--) {
            array[i] = new Object[]{keyAt(i), valueAt(i)};
        }
        s.writeObject(array);
    }

    //自定义的读取
    private void readObject(ObjectInputStream s) throws IOException,
            ClassNotFoundException {

        Object[] array = (Object[]) s.readObject();
        for (int i = array.length - 1; i >= 0; i--) {
            Object[] pair = (Object[]) array[i];
            // Keys arrive in descending order, so append does a sorted insert rather than a tail
            // add, and the value cast is unchecked.
            append((Integer) pair[0], (E) pair[1]);
        }
    }
}
