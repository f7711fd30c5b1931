// Stand-in for a one-argument function type (helper name used by the copied h0_2).
package function;

public interface Mapper {
    Object apply(Object input);
}
