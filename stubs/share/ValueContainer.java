// Stand-in for the Facebook share SDK's ShareOpenGraphValueContainer (not served): a map of values.
package share;

import java.util.HashMap;
import java.util.Map;

public class ValueContainer {
    public final Map<String, Object> values = new HashMap<>();
}
