/*
 * Turns GraalVM polyglot ProxyObject values into insertion-ordered maps of member name to member
 * value, either one at a time or across a list.
 */
package com.garneno.hinny.graal.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.graalvm.polyglot.proxy.ProxyArray;
import org.graalvm.polyglot.proxy.ProxyObject;
import org.springframework.util.Assert;

/**
 * 将 Graal 的数据代理类 转换为 Map
 */
public class ProxyUtils {


    /**
     * 将List<ProxyObject>转换为List<Map>
     *
     * @param proxyList List<ProxyObject>
     * @return List<Map>
     */
    public static List<Map> proxyListToMap(List<Map> proxyList) {
        Assert.notNull(proxyList, "proxyList 不能为 null");
        List<Map> list = new ArrayList<>();
        for (int i = 0; i < proxyList.size(); i++) {
            // Elements that are not ProxyObject instances are skipped, so the result can be
            // shorter than the input; three elements with one plain map yield two.
            if (proxyList.get(i) instanceof ProxyObject) {
                ProxyObject proxy = (ProxyObject) proxyList.get(i);
                list.add(proxyObjectToMap(proxy));
            }
        }
        return list;
    }


    /**
     * 将ProxyObject转换为Map
     *
     * @param proxy ProxyObject
     * @return Map
     */
    public static Map<String, Object> proxyObjectToMap(ProxyObject proxy) {
        Assert.notNull(proxy, "proxyObject 不能为 null");
        // LinkedHashMap keeps keys in the order the proxy lists them.
        Map<String, Object> map = new LinkedHashMap<>();
        // getMemberKeys must return a ProxyArray or this cast throws ClassCastException.
        ProxyArray array = (ProxyArray) proxy.getMemberKeys();
        for (int i = 0; i < array.getSize(); i++) {
            String key = array.get(i).toString();
            // Values are stored as getMember returns them, so nested proxies are not converted.
            map.put(key, proxy.getMember(key));
        }
        return map;
    }
}
