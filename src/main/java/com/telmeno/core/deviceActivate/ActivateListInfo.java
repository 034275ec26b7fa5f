package com.telmeno.core.deviceActivate;

import java.util.List;

/** White, black and id lists of the activation answer. */
public class ActivateListInfo {
    public List<String> whiteList;
    public List<String> blackList;
    public List<String> idList;
}
