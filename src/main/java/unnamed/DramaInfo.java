/*
 * Holds one drama record, with fastjson mapping each field to the JSON key given in its
 * @JSONField. copyOf makes a field-by-field copy that restarts current at 1. toString joins the
 * fields behind decoded labels.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.vipgift.StringDecoder;

public class DramaInfo {

    /**
     * Values for status, which defaults to FLAG_OFF.
     */
    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;

    @JSONField(name = "id")
    public long id;

    @JSONField(name = "title")
    public String title;

    /**
     * The JSON key differs from the field name; typed Object, so the nested value is kept as
     * whatever fastjson produced.
     */
    @JSONField(name = "csjDPDrama")
    public Object csjDrama;

    @JSONField(name = "coverImage")
    public String coverImage;

    @JSONField(name = "status")
    public int status = FLAG_OFF;

    @JSONField(name = "total")
    public int total;

    /**
     * Defaults to 1, the same value copyOf sets.
     */
    @JSONField(name = "current")
    public int current = 1;

    @JSONField(name = "type")
    public String type;

    @JSONField(name = "desc")
    public String description;

    @JSONField(name = "scriptName")
    public String scriptName;

    @JSONField(name = "scriptAuthor")
    public String scriptAuthor;

    /**
     * A null argument throws NullPointerException. csjDrama is copied by reference, so both
     * objects share it. current is reset rather than copied: a source with current 5 gives a copy
     * with current 1.
     */
    public static DramaInfo copyOf(DramaInfo dramaInfo) {
        DramaInfo tmp = new DramaInfo();
        tmp.id = dramaInfo.id;
        tmp.title = dramaInfo.title;
        tmp.coverImage = dramaInfo.coverImage;
        tmp.status = dramaInfo.status;
        tmp.total = dramaInfo.total;
        tmp.current = 1;
        tmp.type = dramaInfo.type;
        tmp.description = dramaInfo.description;
        tmp.scriptName = dramaInfo.scriptName;
        tmp.scriptAuthor = dramaInfo.scriptAuthor;
        tmp.csjDrama = dramaInfo.csjDrama;
        return tmp;
    }

    @Override
    public String toString() {
        // Text fields are followed by a quote character and a closing brace ends the string; null
        // fields print as "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + id +
            StringDecoder.decode(new byte[]{}, new byte[]{}) + title + '\'' +
            StringDecoder.decode(new byte[]{}, new byte[]{}) + coverImage + '\'' +
            StringDecoder.decode(new byte[]{}, new byte[]{}) + status +
            StringDecoder.decode(new byte[]{}, new byte[]{}) + total +
            StringDecoder.decode(new byte[]{}, new byte[]{}) + current +
            StringDecoder.decode(new byte[]{}, new byte[]{}) + type + '\'' +
            StringDecoder.decode(new byte[]{}, new byte[]{}) + description + '\'' +
            StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptName + '\'' +
            StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptAuthor + '\'' + '}';
    }
}
