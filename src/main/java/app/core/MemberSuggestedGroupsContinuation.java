/*
 * Carries a suspended MemberSuggestedGroupsManager.fetchSuggestedGroups call with three object
 * slots; invokeSuspend records the resume value and re-enters fetchSuggestedGroups with itself,
 * returning whatever that call returns.
 */
package app.core;

import kotlin.coroutines.Continuation;

import com.lanvedor.community.membersuggestedgroups.MemberSuggestedGroupsManager;

public final class MemberSuggestedGroupsContinuation extends ContinuationBase {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final MemberSuggestedGroupsManager manager;

    public MemberSuggestedGroupsContinuation(MemberSuggestedGroupsManager memberSuggestedGroupsManager, Continuation continuation) {
        super(continuation);
        this.manager = memberSuggestedGroupsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set so the resumed call treats this object as its saved state.
        this.label |= 0x80000000;
        return this.manager.fetchSuggestedGroups(null, null, this);
    }
}
