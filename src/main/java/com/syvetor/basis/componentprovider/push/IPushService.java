package com.syvetor.basis.componentprovider.push;

/** The push component (registered by the push layer; the account code keeps a reference to it). */
public interface IPushService {
}
