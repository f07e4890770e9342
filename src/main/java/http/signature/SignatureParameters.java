/*
 * Collects component names and parameters for an HTTP signature and turns them into a Components
 * value. addComponent normalises each name as it is added, build copies the collected state so
 * later additions do not touch a built result, and toString serialises a freshly built value.
 */
package http.signature;

import HashMixer.ComponentIdentifier;

import HashMixer.ComponentMap;

import HashMixer.Components;

import java.util.ArrayList;

import java.util.LinkedHashMap;

import java.util.Locale;

public final class SignatureParameters implements Cloneable {
    public ArrayList components;
    public LinkedHashMap parameters;

    @Override // java.lang.Object
    public final String toString() {
        return "SignatureParameters: " + build().serialize();
    }

    public final void addComponent(String str) {
        ArrayList arrayList = this.components;
        // Names starting with @ are kept as given; every other name is lower-cased with Locale.US,
        // so "Content-Type" becomes "content-type" regardless of the device locale.
        if (str.startsWith("@")) {
            arrayList.add(ComponentIdentifier.of(str));
        } else {
            arrayList.add(ComponentIdentifier.of(str.toLowerCase(Locale.US)));
        }
    }

    public final Components build() {
        ArrayList arrayList = new ArrayList(this.components.size());
        arrayList.addAll(this.components);
        Components components = new Components(arrayList, ComponentMap.EMPTY);
        LinkedHashMap linkedHashMap = this.parameters;
        ComponentMap componentMap = new ComponentMap(new LinkedHashMap(linkedHashMap));
        // With no parameters, build returns the value that carries ComponentMap.EMPTY; otherwise
        // it builds a new Components with the same component list and the copied map.
        if (componentMap.values.isEmpty()) {
            return components;
        }
        return new Components(components.components, componentMap);
    }
}
