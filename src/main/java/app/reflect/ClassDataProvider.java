/*
 * Lazy initializer that parses a class's Kotlin metadata into a Triple of name table, proto data
 * and header version. It reads the class file through the shared kotlinClass soft-lazy value. It
 * returns null when the file, its header, or either metadata array is missing.
 */
package app.reflect;

import base.Pair;
import base.Triple;

import binary.KotlinClassFile;

import header.ClassHeader;

import proto.ProtoData;

import reflection.KProperty;

import serialization.NameTable;
import serialization.ProtoReader;

import tasks.Function0;

public final class ClassDataProvider implements Function0 {
    public final Targets.Data dataHolder;

    public ClassDataProvider(Targets.Data data) {
        this.dataHolder = data;
    }

    @Override
    public final Object invoke() {
        ReflectProperties.LazySoftValue kotlinClass = this.dataHolder.kotlinClass;
        KProperty<Object> property = Targets.Data.delegatedProperties[0];
        // Invoking the soft-lazy value may run its initializer; a null class file falls through to
        // the null return.
        KotlinClassFile classFile = (KotlinClassFile) kotlinClass.invoke();
        if (classFile != null) {
            ClassHeader header = classFile.header;
            if (header != null) {
                String[] data = header.data;
                String[] strings = header.strings;
                if (data != null && strings != null) {
                    // readClassData yields the name table first and the proto data second, which
                    // the two casts below rely on.
                    Pair pair = ProtoReader.readClassData(data, strings);
                    NameTable nameTable = (NameTable) pair.first;
                    ProtoData protoData = (ProtoData) pair.second;
                    return new Triple<>(nameTable, protoData, header.version);
                }
            }
        }
        return null;
    }
}
