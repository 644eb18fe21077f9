/*
 * Receives an object's fields for encoding: each overload takes a value keyed either by a plain
 * name or by a FieldDescriptor and returns a context so field writes can be chained; any may throw
 * IOException.
 */
package app.encoding;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(int value, String name) throws IOException;

    ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    ObjectEncoderContext addNamed(Object value, String name) throws IOException;

    ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object value) throws IOException;
}
