/*
 * Wraps each command-line argument in a proxy, prints the converted list, then shows a data source
 * open inside try-with-resources and closed after it.
 */
import com.garneno.hinny.data.common.AbstractDataSource;
import com.garneno.hinny.graal.core.ProxyUtils;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import org.graalvm.polyglot.proxy.ProxyObject;

public class Example {

    public static void main(String[] args) throws Exception {
        ArrayList proxies = new ArrayList<>();
        for (String arg : args) {
            // The TreeMap copy gives the proxy a key-sorted map, since Map.of fixes no iteration
            // order.
            proxies.add(ProxyObject.fromMap(new TreeMap<>(Map.of("name", arg, "length", arg.length()))));
        }
        System.out.println(ProxyUtils.proxyListToMap(proxies));
        AbstractDataSource source = new AbstractDataSource() { };
        try (source) {
            System.out.println("closed: " + source.isClosed());
        }
        System.out.println("closed: " + source.isClosed());
    }
}
