/*
 * Tests how ProxyUtils turns GraalVM ProxyObject values into plain maps: member order, the
 * filtering of list entries, and the rejection of null input.
 */
package com.garneno.hinny.graal.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.graalvm.polyglot.proxy.ProxyObject;
import org.junit.Test;

public class ProxyUtilsTest {

    @Test
    public void objectToMapKeepsKeyOrderAndValues() {
        Map<String, Object> members = new LinkedHashMap<>();
        members.put("b", ProxyObject.fromMap(Map.of()));
        members.put("a", "ann");
        Map<String, Object> map = ProxyUtils.proxyObjectToMap(ProxyObject.fromMap(members));
        // Comparing entry lists instead of maps makes the test fail if the insertion order b then
        // a is lost, and it expects the nested proxy back unconverted.
        assertEquals(List.copyOf(members.entrySet()), List.copyOf(map.entrySet()));
    }

    @Test
    public void listToMapKeepsProxiesAlone() {
        // The expected result has no entry for the null or the string, so only proxies come back,
        // each converted to a map.
        List list = Arrays.asList(null, ProxyObject.fromMap(Map.of("name", "ann")), "bo",
                ProxyObject.fromMap(Map.of("name", "bo")));
        assertEquals(List.of(Map.of("name", "ann"), Map.of("name", "bo")), ProxyUtils.proxyListToMap(list));
    }

    @Test
    public void nullIsRefused() {
        // Both methods throw on null instead of returning an empty result.
        assertThrows(IllegalArgumentException.class, () -> ProxyUtils.proxyObjectToMap(null));
        assertThrows(IllegalArgumentException.class, () -> ProxyUtils.proxyListToMap(null));
    }
}
