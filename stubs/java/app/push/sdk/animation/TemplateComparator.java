// Stand-in for JPush's core (not served): orders in-app templates, most recently used first.
package app.push.sdk.animation;

import java.util.Comparator;
import java.util.Map;

import app.push.sdk.template.InAppTemplate;

public class TemplateComparator implements Comparator<Map.Entry<String, InAppTemplate>> {
    @Override
    public int compare(Map.Entry<String, InAppTemplate> a, Map.Entry<String, InAppTemplate> b) {
        return Long.compare(b.getValue().recentUseTime, a.getValue().recentUseTime);
    }
}
