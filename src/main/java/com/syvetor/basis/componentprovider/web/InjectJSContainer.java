package com.syvetor.basis.componentprovider.web;

/** The page or window that hosts a web view with injected JS interfaces. */
public interface InjectJSContainer {
}
