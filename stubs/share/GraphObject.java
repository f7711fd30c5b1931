// Stand-in for the Facebook share SDK's ShareOpenGraphObject (not served).
package share;

public class GraphObject extends ValueContainer {
}
