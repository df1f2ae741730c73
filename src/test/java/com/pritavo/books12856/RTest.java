/*
 * Uses reflection to check that every field of each nested class of R is an int id with 0x7f as
 * its top byte, that all ids in a class share one second byte, that this byte differs between
 * classes, and that ids within a class are distinct.
 */
package com.pritavo.books12856;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachClassHasOwnTypeByteAndDistinctIds() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            // -1 means no field has been read yet. A masked byte is never negative, so -1 can't
            // clash with a real value.
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                if (typeByte < 0) {
                    // For example, 0x7f020003 masks to 0x00020000.
                    typeByte = id & 0x00ff0000;
                    assertTrue(type.getSimpleName(), types.add(typeByte));
                }
                assertEquals(field.getName(), typeByte, id & 0x00ff0000);
                assertTrue(field.getName(), ids.add(id));
            }
        }
    }
}
