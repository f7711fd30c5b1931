// Stand-in for Fast Android Networking (not served here): the parser interface's factory.
package com.androidnetworking.interfaces;

public interface Parser {
    abstract class Factory {
    }
}
