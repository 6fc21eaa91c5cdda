// Stand-in for the shortened name of androidx's ArrayMap, which it hands on to.
package e.f;

import androidx.collection.ArrayMap;

public class a<K, V> extends ArrayMap<K, V> {
}
