package com.telmeno.core.deviceActivate;

import java.util.List;

/** The full activation answer: ActivateInfo plus the extra values the server sends. */
public class ExtendedActivateInfo extends ActivateInfo {
    public boolean primaryEnabled;
    public String primaryValue;
    public boolean secondaryEnabled;
    public String secondaryValue;
    public String groupValue;
    public String typeValue;
    public boolean markedFlag;
    public long limitValue;
    public boolean checkFlag;
    public String labelValue;
    public String originLabelValue;
    public List<String> valueList;
    public String nameValue;
    public String extraValue;
}
