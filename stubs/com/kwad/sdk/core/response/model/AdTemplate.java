// Stand-in for the Kuaishou SDK's AdTemplate: the ads of one answer (the callers read it by reflection, which finds none on the placeholder ads).
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

public class AdTemplate {
    public List<AdInfo> adInfoList = new ArrayList<>();
}
