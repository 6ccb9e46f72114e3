/*
 * Wraps a list of InviteFriendMode entries. The list is null until setMemberList stores the
 * caller's list reference.
 */
package com.daldavia.response;

import java.util.List;

/**
 * 邀请会员列表
 */

public class MemberListMode extends EntityBO {
    private List<InviteFriendMode> memberList;

    public List<InviteFriendMode> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<InviteFriendMode> memberList) {
        this.memberList = memberList;
    }
}
