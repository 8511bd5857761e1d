/*
 * Replaces one template placeholder match with a value. The first capture group of the match is
 * the key, or null when that group took no part in the match. If a callback is stored under that
 * key and returns a non-null value, that value is returned. Otherwise the whole matched text is
 * returned, which leaves the placeholder as it was.
 */
package app.core;

import java.util.regex.Matcher;

public final class TemplateGroupResolver extends LambdaBase implements UnaryFunction {
    public final TemplateHolder templateHolder;

    public TemplateGroupResolver(TemplateHolder templateHolder) {
        super(1);
        this.templateHolder = templateHolder;
    }

    @Override
    public Object invoke(Object obj) {
        TemplateMatchResult templateMatchResult = (TemplateMatchResult) obj;
        String str;
        Assertions.checkNotNullParameter(templateMatchResult, 0);
        Matcher matcher = templateMatchResult.groupRef.groupInfo.matcher;
        // Matcher.start(1) and end(1) return -1 when group 1 did not take part in the match, so a
        // negative start marks that case.
        IndexRange range = RangeFactory.of(matcher.start(1), matcher.end(1));
        if (((IndexProgression) range).first >= 0) {
            String group = matcher.group(1);
            Assertions.checkNotNullExpressionValue(group);
            // The group text is paired with its index range, and only its text value is kept as
            // the key.
            str = new RegexMatchResult(group, range).value;
        } else {
            str = null;
        }
        TemplateCallback callback = (TemplateCallback) this.templateHolder.templates.get(str);
        if (callback != null) {
            Object value = ((NoArgFunction) callback).invoke();
            // A callback that returns null is treated like a missing one.
            if (value != null) {
                return value;
            }
        }
        // For example, if the full match is a placeholder whose key has no callback, the
        // placeholder text itself is returned unchanged.
        String fullGroup = templateMatchResult.fullMatcher.group();
        Assertions.checkNotNullExpressionValue(fullGroup);
        return fullGroup;
    }
}
