package com.syvetor.drama.model;

import java.util.List;

/** Server answer listing drama ids: the recent-watch ids and the extra (recommended) ids. */
public class DataCenterResponse {
    public List<String> dramaIds;
    public List<String> extraIds;
}
