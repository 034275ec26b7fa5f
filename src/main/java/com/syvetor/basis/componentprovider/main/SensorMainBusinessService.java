package com.syvetor.basis.componentprovider.main;

/** Base of main-business services. */
public abstract class SensorMainBusinessService implements IMainBusinessService {
}
