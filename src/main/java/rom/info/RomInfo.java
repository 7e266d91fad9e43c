package rom.info;

import java.util.Map;

/**
 * Plain holder for one ROM's matching data and guide texts. Nothing is validated, and unset fields
 * stay null or 0. Every getter returns the stored object itself, so a map or array changed through
 * a getter changes this instance too.
 */
public class RomInfo {

    private int version;

    private String packageName;
    private String romName;
    private String manufacturer;
    private String model;
    private String brand;
    private int level;
    /**
     * Kept as the very array passed in, so later writes by the caller show up here.
     */
    private int[] versionCodes;
    private String systemVersion;
    /**
     * Like labels, steps, images and hints, this map is keyed by Integer and stored as passed,
     * without a copy.
     */
    private Map<Integer,String> options;

    private String subtitle;
    private String hint;
    private String label;
    private Map<Integer,String> labels;

    private String category;
    private Map<Integer,String> steps;

    private String activityAction;
    private String pageName;

    private String name;
    private String tip;
    private String description;
    private String summary;

    private String content;
    private Map<Integer,String> images;
    private String helpUrl;

    private String suffix;
    private String describe;
    private Map<Integer,String> hints;
    private Map<String,String> properties;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getRomName() {
        return romName;
    }

    public void setRomName(String romName) {
        this.romName = romName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int[] getVersionCodes() {
        return versionCodes;
    }

    public void setVersionCodes(int[] versionCodes) {
        this.versionCodes = versionCodes;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Map<Integer, String> getLabels() {
        return labels;
    }

    public void setLabels(Map<Integer, String> labels) {
        this.labels = labels;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Map<Integer, String> getSteps() {
        return steps;
    }

    public void setSteps(Map<Integer, String> steps) {
        this.steps = steps;
    }

    public String getActivityAction() {
        return activityAction;
    }

    public void setActivityAction(String activityAction) {
        this.activityAction = activityAction;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Map<Integer, String> getImages() {
        return images;
    }

    public void setImages(Map<Integer, String> images) {
        this.images = images;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public Map<Integer, String> getHints() {
        return hints;
    }

    public void setHints(Map<Integer, String> hints) {
        this.hints = hints;
    }

    /**
     * Declared as a raw Map while the field holds String keys and values, so callers get unchecked
     * entries and must cast themselves.
     */
    public Map getProperties() {
        return properties;
    }

    /**
     * Stores the reference as passed; null clears any earlier properties.
     */
    public void setProperties(Map<String,String> properties) {
        this.properties = properties;
    }

    public Map<Integer, String> getOptions() {
        return options;
    }

    public void setOptions(Map<Integer, String> options) {
        this.options = options;
    }

    // Accepted but not stored.
    public void setIgnoredText(String text) {}

    // Accepted but not stored.
    public void setIgnoredNumber(int number) {}
}
