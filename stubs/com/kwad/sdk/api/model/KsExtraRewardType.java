// Stand-in for the Kuaishou SDK's KsExtraRewardType: marks the int of an extra-reward callback.
package com.kwad.sdk.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface KsExtraRewardType {
}
