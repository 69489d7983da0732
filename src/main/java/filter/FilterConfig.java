package filter;

import java.util.Map;

/** Settings of the beauty filters: the default intensity of each filter, by name. */
public class FilterConfig {

    public Map<String, Double> filterDefaults;
}
