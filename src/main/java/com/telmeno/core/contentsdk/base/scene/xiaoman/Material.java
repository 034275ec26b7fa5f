package com.telmeno.core.contentsdk.base.scene.xiaoman;

/** One operation-slot material of a Xiaoman entrance. */
public class Material {
}
