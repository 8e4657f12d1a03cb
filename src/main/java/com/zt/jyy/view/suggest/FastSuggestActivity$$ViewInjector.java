/*
 * Binds each view field of FastSuggestActivity to the matching view in its layout, and later
 * clears those fields again. ButterKnife calls inject with a Finder and a source, which is the
 * activity itself or a view holding its layout. For each field, inject looks up the view by
 * resource id, checks that it has the field's declared type, and writes it straight into the
 * field. reset nulls the same fields in the same order. Both methods first let the
 * BaseStateLoadingActivity injector handle the fields it owns, so base-class views are bound
 * before and cleared before this class's views.
 */
package com.zt.jyy.view.suggest;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.jyy.R;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

/**
 * The bound T extends FastSuggestActivity lets the code below write to the target's fields by name
 * with their declared types, so those fields must be visible from this package and not private.
 * Renaming or removing a field in FastSuggestActivity without changing this class stops it from
 * compiling.
 */
public class FastSuggestActivity$$ViewInjector<T extends FastSuggestActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
    /**
     * Runs once per injection, before the activity uses any of these fields. The steps are
     * all-or-nothing per field but not for the whole set: lookups run in order, and the first
     * missing or wrongly typed view throws an exception. Every field bound before that point keeps
     * its view, and every field after it stays as it was, usually null.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Binding the base class first means a failure in the base class's own lookups stops here,
        // before any field of this class is touched.
        super.inject(finder, target, source);

        // One local is reused for every lookup; it only carries the found view from
        // findRequiredView to castView and holds nothing after the method returns.
        View view;
        // Each field takes the same two steps. findRequiredView throws if the source has no view
        // with this id, and castView throws if the view is not of the field's type. The quoted
        // text is used only in those error messages, for example "field
        // 'tvChooseSuggestPromoter'", to show which binding failed.
        view = finder.findRequiredView(source, R.id.tv_choose_suggest_promoter, "field 'tvChooseSuggestPromoter'");
        target.tvChooseSuggestPromoter = finder.castView(view, R.id.tv_choose_suggest_promoter, "field 'tvChooseSuggestPromoter'");
        view = finder.findRequiredView(source, R.id.tv_suggest_promoter, "field 'tvSuggestPromoter'");
        target.tvSuggestPromoter = finder.castView(view, R.id.tv_suggest_promoter, "field 'tvSuggestPromoter'");
        view = finder.findRequiredView(source, R.id.rl_choose_suggest_promoter, "field 'rlChooseSuggestPromoter'");
        target.rlChooseSuggestPromoter = finder.castView(view, R.id.rl_choose_suggest_promoter, "field 'rlChooseSuggestPromoter'");
        // The assign-time group follows the same three-id pattern as the promoter group above: a
        // tv_choose_ id, a plain tv_ id, then an rl_choose_ id, each held in its own field.
        view = finder.findRequiredView(source, R.id.tv_choose_assign_time, "field 'tvChooseAssignTime'");
        target.tvChooseAssignTime = finder.castView(view, R.id.tv_choose_assign_time, "field 'tvChooseAssignTime'");
        view = finder.findRequiredView(source, R.id.tv_assign_time, "field 'tvAssignTime'");
        target.tvAssignTime = finder.castView(view, R.id.tv_assign_time, "field 'tvAssignTime'");
        view = finder.findRequiredView(source, R.id.rl_choose_assign_time, "field 'rlChooseAssignTime'");
        target.rlChooseAssignTime = finder.castView(view, R.id.rl_choose_assign_time, "field 'rlChooseAssignTime'");
        // The object group breaks the naming pattern: its container id is rl_suggest_object,
        // without "choose", and its middle text id is tv_new_object. The ids must match the layout
        // exactly as written here.
        view = finder.findRequiredView(source, R.id.tv_choose_suggest_object, "field 'tvChooseSuggestObject'");
        target.tvChooseSuggestObject = finder.castView(view, R.id.tv_choose_suggest_object, "field 'tvChooseSuggestObject'");
        view = finder.findRequiredView(source, R.id.tv_new_object, "field 'tvNewObject'");
        target.tvNewObject = finder.castView(view, R.id.tv_new_object, "field 'tvNewObject'");
        view = finder.findRequiredView(source, R.id.rl_suggest_object, "field 'rlSuggestObject'");
        target.rlSuggestObject = finder.castView(view, R.id.rl_suggest_object, "field 'rlSuggestObject'");
        view = finder.findRequiredView(source, R.id.tv_choose_suggest_classify, "field 'tvChooseSuggestClassify'");
        target.tvChooseSuggestClassify = finder.castView(view, R.id.tv_choose_suggest_classify, "field 'tvChooseSuggestClassify'");
        view = finder.findRequiredView(source, R.id.tv_suggest_classify, "field 'tvSuggestClassify'");
        target.tvSuggestClassify = finder.castView(view, R.id.tv_suggest_classify, "field 'tvSuggestClassify'");
        view = finder.findRequiredView(source, R.id.rl_choose_suggest_classify, "field 'rlChooseSuggestClassify'");
        target.rlChooseSuggestClassify = finder.castView(view, R.id.rl_choose_suggest_classify, "field 'rlChooseSuggestClassify'");
        // The resource id and the field name differ here: id mygridview_one is stored in
        // noScrollgridview. The error text uses the field name, so a missing mygridview_one is
        // reported as "field 'noScrollgridview'".
        view = finder.findRequiredView(source, R.id.mygridview_one, "field 'noScrollgridview'");
        target.noScrollgridview = finder.castView(view, R.id.mygridview_one, "field 'noScrollgridview'");
        // The spelling "suggset" is part of both the id and the field name; it must match the
        // layout and the activity exactly as written.
        view = finder.findRequiredView(source, R.id.et_my_suggset_one, "field 'etMySuggsetOne'");
        target.etMySuggsetOne = finder.castView(view, R.id.et_my_suggset_one, "field 'etMySuggsetOne'");
        // The proposed-audit-person group again uses the tv_choose_, tv_, rl_choose_ triple. Each
        // lookup is independent, so reordering these pairs changes only which field is reported
        // first when several views are missing.
        view = finder.findRequiredView(source, R.id.tv_choose_proposed_audit_person, "field 'tvChooseProposedAuditPerson'");
        target.tvChooseProposedAuditPerson = finder.castView(view, R.id.tv_choose_proposed_audit_person, "field 'tvChooseProposedAuditPerson'");
        view = finder.findRequiredView(source, R.id.tv_proposed_audit_person, "field 'tvProposedAuditPerson'");
        target.tvProposedAuditPerson = finder.castView(view, R.id.tv_proposed_audit_person, "field 'tvProposedAuditPerson'");
        view = finder.findRequiredView(source, R.id.rl_choose_proposed_audit_person, "field 'rlChooseProposedAuditPerson'");
        target.rlChooseProposedAuditPerson = finder.castView(view, R.id.rl_choose_proposed_audit_person, "field 'rlChooseProposedAuditPerson'");
        view = finder.findRequiredView(source, R.id.tv_choose_if_establish, "field 'tvChooseIfEstablish'");
        target.tvChooseIfEstablish = finder.castView(view, R.id.tv_choose_if_establish, "field 'tvChooseIfEstablish'");
        view = finder.findRequiredView(source, R.id.tv_if_establish, "field 'tvIfEstablish'");
        target.tvIfEstablish = finder.castView(view, R.id.tv_if_establish, "field 'tvIfEstablish'");
        view = finder.findRequiredView(source, R.id.rl_choose_if_establish, "field 'rlChooseIfEstablish'");
        target.rlChooseIfEstablish = finder.castView(view, R.id.rl_choose_if_establish, "field 'rlChooseIfEstablish'");
        // The tv id ends in "countermeasures" but the rl id below ends in the singular
        // "countermeasure". A lookup under the other spelling would fail at runtime even though
        // both names look alike.
        view = finder.findRequiredView(source, R.id.tv_choose_causes_and_countermeasures, "field 'tvChooseCausesAndCountermeasures'");
        target.tvChooseCausesAndCountermeasures = finder.castView(view, R.id.tv_choose_causes_and_countermeasures, "field 'tvChooseCausesAndCountermeasures'");
        view = finder.findRequiredView(source, R.id.rl_choose_causes_and_countermeasure, "field 'rlChooseCausesAndCountermeasure'");
        target.rlChooseCausesAndCountermeasure = finder.castView(view, R.id.rl_choose_causes_and_countermeasure, "field 'rlChooseCausesAndCountermeasure'");
        // Fields from here carry the suffix Two. They are bound by their own ids, such as
        // tv_assign_time_two, and never share a view with the unsuffixed fields above, because
        // every id in this method is distinct.
        view = finder.findRequiredView(source, R.id.tv_assign_time_two, "field 'tvAssignTimeTwo'");
        target.tvAssignTimeTwo = finder.castView(view, R.id.tv_assign_time_two, "field 'tvAssignTimeTwo'");
        // zhipaishijian and zhipaimiaoshu are used as they stand in both the ids and the fields;
        // renaming either side alone breaks the lookup or the compile.
        view = finder.findRequiredView(source, R.id.tv_zhipaishijian_two, "field 'tvZhipaishijianTwo'");
        target.tvZhipaishijianTwo = finder.castView(view, R.id.tv_zhipaishijian_two, "field 'tvZhipaishijianTwo'");
        view = finder.findRequiredView(source, R.id.rl_assign_time_two, "field 'rlAssignTimeTwo'");
        target.rlAssignTimeTwo = finder.castView(view, R.id.rl_assign_time_two, "field 'rlAssignTimeTwo'");
        view = finder.findRequiredView(source, R.id.tv_zhipaimiaoshu_two, "field 'tvZhipaimiaoshuTwo'");
        target.tvZhipaimiaoshuTwo = finder.castView(view, R.id.tv_zhipaimiaoshu_two, "field 'tvZhipaimiaoshuTwo'");
        view = finder.findRequiredView(source, R.id.et_my_suggset_two, "field 'etMySuggsetTwo'");
        target.etMySuggsetTwo = finder.castView(view, R.id.et_my_suggset_two, "field 'etMySuggsetTwo'");
        // The Three group pairs each tv_choose_ or rl_choose_ view with a numbered tv_addN_three
        // view. The numbers run 1 to 4 within this group, and the Four, Five and Six groups below
        // restart at 1.
        view = finder.findRequiredView(source, R.id.tv_choose_causes_and_countermeasures_three, "field 'tvChooseCausesAndCountermeasuresThree'");
        target.tvChooseCausesAndCountermeasuresThree = finder.castView(view, R.id.tv_choose_causes_and_countermeasures_three, "field 'tvChooseCausesAndCountermeasuresThree'");
        view = finder.findRequiredView(source, R.id.tv_add1_three, "field 'tvAdd1Three'");
        target.tvAdd1Three = finder.castView(view, R.id.tv_add1_three, "field 'tvAdd1Three'");
        view = finder.findRequiredView(source, R.id.rl_choose_causes_and_countermeasures_three, "field 'rlChooseCausesAndCountermeasuresThree'");
        target.rlChooseCausesAndCountermeasuresThree = finder.castView(view, R.id.rl_choose_causes_and_countermeasures_three, "field 'rlChooseCausesAndCountermeasuresThree'");
        view = finder.findRequiredView(source, R.id.tv_choose_assign_time_three, "field 'tvChooseAssignTimeThree'");
        target.tvChooseAssignTimeThree = finder.castView(view, R.id.tv_choose_assign_time_three, "field 'tvChooseAssignTimeThree'");
        view = finder.findRequiredView(source, R.id.tv_add2_three, "field 'tvAdd2Three'");
        target.tvAdd2Three = finder.castView(view, R.id.tv_add2_three, "field 'tvAdd2Three'");
        view = finder.findRequiredView(source, R.id.rl_choose_assign_time_three, "field 'rlChooseAssignTimeThree'");
        target.rlChooseAssignTimeThree = finder.castView(view, R.id.rl_choose_assign_time_three, "field 'rlChooseAssignTimeThree'");
        view = finder.findRequiredView(source, R.id.tv_choose_way_queren, "field 'tvChooseWayQueren'");
        target.tvChooseWayQueren = finder.castView(view, R.id.tv_choose_way_queren, "field 'tvChooseWayQueren'");
        view = finder.findRequiredView(source, R.id.tv_add3_three, "field 'tvAdd3Three'");
        target.tvAdd3Three = finder.castView(view, R.id.tv_add3_three, "field 'tvAdd3Three'");
        view = finder.findRequiredView(source, R.id.rl_choose_way_queren, "field 'rlChooseWayQueren'");
        target.rlChooseWayQueren = finder.castView(view, R.id.rl_choose_way_queren, "field 'rlChooseWayQueren'");
        // The order here differs from the earlier triples: the if-adopt tv and rl are bound before
        // tvAdd4Three rather than around it. This order only affects which missing view is
        // reported first.
        view = finder.findRequiredView(source, R.id.tv_choose_if_adopt, "field 'tvChooseIfAdopt'");
        target.tvChooseIfAdopt = finder.castView(view, R.id.tv_choose_if_adopt, "field 'tvChooseIfAdopt'");
        view = finder.findRequiredView(source, R.id.rl_choose_if_adopt, "field 'rlChooseIfAdopt'");
        target.rlChooseIfAdopt = finder.castView(view, R.id.rl_choose_if_adopt, "field 'rlChooseIfAdopt'");
        view = finder.findRequiredView(source, R.id.tv_add4_three, "field 'tvAdd4Three'");
        target.tvAdd4Three = finder.castView(view, R.id.tv_add4_three, "field 'tvAdd4Three'");
        view = finder.findRequiredView(source, R.id.et_my_suggset_three, "field 'etMySuggsetThree'");
        target.etMySuggsetThree = finder.castView(view, R.id.et_my_suggset_three, "field 'etMySuggsetThree'");
        // The Four group uses the same tvAddN_four numbering, 1 to 5. One container,
        // rl_choose_if_adopt_four, has no tv_choose_ partner bound in this method.
        view = finder.findRequiredView(source, R.id.tv_choose_way_queren_four, "field 'tvChooseWayQuerenFour'");
        target.tvChooseWayQuerenFour = finder.castView(view, R.id.tv_choose_way_queren_four, "field 'tvChooseWayQuerenFour'");
        view = finder.findRequiredView(source, R.id.tv_add1_four, "field 'tvAdd1Four'");
        target.tvAdd1Four = finder.castView(view, R.id.tv_add1_four, "field 'tvAdd1Four'");
        view = finder.findRequiredView(source, R.id.rl_choose_way_queren_four, "field 'rlChooseWayQuerenFour'");
        target.rlChooseWayQuerenFour = finder.castView(view, R.id.rl_choose_way_queren_four, "field 'rlChooseWayQuerenFour'");
        view = finder.findRequiredView(source, R.id.tv_add2_four, "field 'tvAdd2Four'");
        target.tvAdd2Four = finder.castView(view, R.id.tv_add2_four, "field 'tvAdd2Four'");
        // rlChooseIfAdoptFour is bound alone. The id is distinct from rl_choose_if_adopt above, so
        // the two fields hold different views.
        view = finder.findRequiredView(source, R.id.rl_choose_if_adopt_four, "field 'rlChooseIfAdoptFour'");
        target.rlChooseIfAdoptFour = finder.castView(view, R.id.rl_choose_if_adopt_four, "field 'rlChooseIfAdoptFour'");
        view = finder.findRequiredView(source, R.id.tv_choose_feed_back_people, "field 'tvChooseFeedBackPeople'");
        target.tvChooseFeedBackPeople = finder.castView(view, R.id.tv_choose_feed_back_people, "field 'tvChooseFeedBackPeople'");
        view = finder.findRequiredView(source, R.id.tv_add3_four, "field 'tvAdd3Four'");
        target.tvAdd3Four = finder.castView(view, R.id.tv_add3_four, "field 'tvAdd3Four'");
        view = finder.findRequiredView(source, R.id.rl_choose_feed_back_people, "field 'rlChooseFeedBackPeople'");
        target.rlChooseFeedBackPeople = finder.castView(view, R.id.rl_choose_feed_back_people, "field 'rlChooseFeedBackPeople'");
        view = finder.findRequiredView(source, R.id.tv_choose_assign_time_four, "field 'tvChooseAssignTimeFour'");
        target.tvChooseAssignTimeFour = finder.castView(view, R.id.tv_choose_assign_time_four, "field 'tvChooseAssignTimeFour'");
        view = finder.findRequiredView(source, R.id.tv_add4_four, "field 'tvAdd4Four'");
        target.tvAdd4Four = finder.castView(view, R.id.tv_add4_four, "field 'tvAdd4Four'");
        view = finder.findRequiredView(source, R.id.rl_choose_assign_time_four, "field 'rlChooseAssignTimeFour'");
        target.rlChooseAssignTimeFour = finder.castView(view, R.id.rl_choose_assign_time_four, "field 'rlChooseAssignTimeFour'");
        view = finder.findRequiredView(source, R.id.tv_add5_four, "field 'tvAdd5Four'");
        target.tvAdd5Four = finder.castView(view, R.id.tv_add5_four, "field 'tvAdd5Four'");
        view = finder.findRequiredView(source, R.id.et_my_suggset_four, "field 'etMySuggsetFour'");
        target.etMySuggsetFour = finder.castView(view, R.id.et_my_suggset_four, "field 'etMySuggsetFour'");
        // The Five group binds three choose rows with tvAdd1Five to tvAdd3Five, then its own grid
        // and text field. mygridviewFive keeps its id's name, unlike the first grid at
        // mygridview_one.
        view = finder.findRequiredView(source, R.id.tv_choose_feed_back_people_five, "field 'tvChooseFeedBackPeopleFive'");
        target.tvChooseFeedBackPeopleFive = finder.castView(view, R.id.tv_choose_feed_back_people_five, "field 'tvChooseFeedBackPeopleFive'");
        view = finder.findRequiredView(source, R.id.tv_add1_five, "field 'tvAdd1Five'");
        target.tvAdd1Five = finder.castView(view, R.id.tv_add1_five, "field 'tvAdd1Five'");
        view = finder.findRequiredView(source, R.id.rl_choose_feed_back_people_five, "field 'rlChooseFeedBackPeopleFive'");
        target.rlChooseFeedBackPeopleFive = finder.castView(view, R.id.rl_choose_feed_back_people_five, "field 'rlChooseFeedBackPeopleFive'");
        view = finder.findRequiredView(source, R.id.tv_choose_feed_back_time, "field 'tvChooseFeedBackTime'");
        target.tvChooseFeedBackTime = finder.castView(view, R.id.tv_choose_feed_back_time, "field 'tvChooseFeedBackTime'");
        view = finder.findRequiredView(source, R.id.tv_add2_five, "field 'tvAdd2Five'");
        target.tvAdd2Five = finder.castView(view, R.id.tv_add2_five, "field 'tvAdd2Five'");
        view = finder.findRequiredView(source, R.id.rl_choose_feed_back_time, "field 'rlChooseFeedBackTime'");
        target.rlChooseFeedBackTime = finder.castView(view, R.id.rl_choose_feed_back_time, "field 'rlChooseFeedBackTime'");
        view = finder.findRequiredView(source, R.id.tv_add3_five, "field 'tvAdd3Five'");
        target.tvAdd3Five = finder.castView(view, R.id.tv_add3_five, "field 'tvAdd3Five'");
        view = finder.findRequiredView(source, R.id.mygridview_five, "field 'mygridviewFive'");
        target.mygridviewFive = finder.castView(view, R.id.mygridview_five, "field 'mygridviewFive'");
        view = finder.findRequiredView(source, R.id.et_my_suggset_five, "field 'etMySuggsetFive'");
        target.etMySuggsetFive = finder.castView(view, R.id.et_my_suggset_five, "field 'etMySuggsetFive'");
        // The id contains a capital E ("Effect"). Resource names are case-sensitive, so the layout
        // must use this exact spelling for the lookup to succeed.
        view = finder.findRequiredView(source, R.id.tv_choose_Effect_audit_person, "field 'tvChooseEffectAuditPerson'");
        target.tvChooseEffectAuditPerson = finder.castView(view, R.id.tv_choose_Effect_audit_person, "field 'tvChooseEffectAuditPerson'");
        view = finder.findRequiredView(source, R.id.tv_add1_six, "field 'tvAdd1Six'");
        target.tvAdd1Six = finder.castView(view, R.id.tv_add1_six, "field 'tvAdd1Six'");
        view = finder.findRequiredView(source, R.id.rl_choose_Effect_audit_person, "field 'rlChooseEffectAuditPerson'");
        target.rlChooseEffectAuditPerson = finder.castView(view, R.id.rl_choose_Effect_audit_person, "field 'rlChooseEffectAuditPerson'");
        view = finder.findRequiredView(source, R.id.tv_choose_if_complete, "field 'tvChooseIfComplete'");
        target.tvChooseIfComplete = finder.castView(view, R.id.tv_choose_if_complete, "field 'tvChooseIfComplete'");
        view = finder.findRequiredView(source, R.id.tv_add2_six, "field 'tvAdd2Six'");
        target.tvAdd2Six = finder.castView(view, R.id.tv_add2_six, "field 'tvAdd2Six'");
        view = finder.findRequiredView(source, R.id.rl_choose_if_complete, "field 'rlChooseIfComplete'");
        target.rlChooseIfComplete = finder.castView(view, R.id.rl_choose_if_complete, "field 'rlChooseIfComplete'");
        view = finder.findRequiredView(source, R.id.tv_choose_audit_time, "field 'tvChooseAuditTime'");
        target.tvChooseAuditTime = finder.castView(view, R.id.tv_choose_audit_time, "field 'tvChooseAuditTime'");
        view = finder.findRequiredView(source, R.id.tv_add3_six, "field 'tvAdd3Six'");
        target.tvAdd3Six = finder.castView(view, R.id.tv_add3_six, "field 'tvAdd3Six'");
        view = finder.findRequiredView(source, R.id.rl_choose_audit_time, "field 'rlChooseAuditTime'");
        target.rlChooseAuditTime = finder.castView(view, R.id.rl_choose_audit_time, "field 'rlChooseAuditTime'");
        // This field keeps its id's underscore spelling instead of the camel case used for most
        // fields; the error text quotes it the same way.
        view = finder.findRequiredView(source, R.id.et_choose_expected_annual_yield, "field 'et_choose_expected_annual_yield'");
        target.et_choose_expected_annual_yield = finder.castView(view, R.id.et_choose_expected_annual_yield, "field 'et_choose_expected_annual_yield'");
        view = finder.findRequiredView(source, R.id.tv_add4_six, "field 'tvAdd4Six'");
        target.tvAdd4Six = finder.castView(view, R.id.tv_add4_six, "field 'tvAdd4Six'");
        view = finder.findRequiredView(source, R.id.rl_choose_expected_annual_yield, "field 'rlChooseExpectedAnnualYield'");
        target.rlChooseExpectedAnnualYield = finder.castView(view, R.id.rl_choose_expected_annual_yield, "field 'rlChooseExpectedAnnualYield'");
        view = finder.findRequiredView(source, R.id.tv_add5_six, "field 'tvAdd5Six'");
        target.tvAdd5Six = finder.castView(view, R.id.tv_add5_six, "field 'tvAdd5Six'");
        // rlChooseBonusPoints is bound without a tv_choose_ or tv_ partner. Its neighbours
        // tvAdd5Six and tvAdd6Six are looked up on their own ids.
        view = finder.findRequiredView(source, R.id.rl_choose_bonus_points, "field 'rlChooseBonusPoints'");
        target.rlChooseBonusPoints = finder.castView(view, R.id.rl_choose_bonus_points, "field 'rlChooseBonusPoints'");
        view = finder.findRequiredView(source, R.id.tv_choose_need_standardized, "field 'tvChooseNeedStandardized'");
        target.tvChooseNeedStandardized = finder.castView(view, R.id.tv_choose_need_standardized, "field 'tvChooseNeedStandardized'");
        view = finder.findRequiredView(source, R.id.tv_add6_six, "field 'tvAdd6Six'");
        target.tvAdd6Six = finder.castView(view, R.id.tv_add6_six, "field 'tvAdd6Six'");
        view = finder.findRequiredView(source, R.id.rl_choose_need_standardized, "field 'rlChooseNeedStandardized'");
        target.rlChooseNeedStandardized = finder.castView(view, R.id.rl_choose_need_standardized, "field 'rlChooseNeedStandardized'");
        // tvAdd7Six ends the numbered labels of the Six group, which is the longest run here, 1 to
        // 7.
        view = finder.findRequiredView(source, R.id.tv_add7_six, "field 'tvAdd7Six'");
        target.tvAdd7Six = finder.castView(view, R.id.tv_add7_six, "field 'tvAdd7Six'");
        view = finder.findRequiredView(source, R.id.et_my_suggset_six, "field 'etMySuggsetSix'");
        target.etMySuggsetSix = finder.castView(view, R.id.et_my_suggset_six, "field 'etMySuggsetSix'");
        // From here the fields keep the exact snake-case names of their ids, such as
        // page_title_view, tv_suggest_discribe and tv_new_object_two, so each field name equals
        // its resource name.
        view = finder.findRequiredView(source, R.id.page_title_view, "field 'page_title_view'");
        target.page_title_view = finder.castView(view, R.id.page_title_view, "field 'page_title_view'");
        view = finder.findRequiredView(source, R.id.tv_suggest_discribe, "field 'tv_suggest_discribe'");
        target.tv_suggest_discribe = finder.castView(view, R.id.tv_suggest_discribe, "field 'tv_suggest_discribe'");
        view = finder.findRequiredView(source, R.id.tv_new_object_two, "field 'tv_new_object_two'");
        target.tv_new_object_two = finder.castView(view, R.id.tv_new_object_two, "field 'tv_new_object_two'");
        // Six container views, frame_one through frame_six, are bound after all their contents.
        // Each is a required view like the rest, so a layout lacking any one of them fails the
        // whole injection at that point.
        view = finder.findRequiredView(source, R.id.frame_one, "field 'frame_one'");
        target.frame_one = finder.castView(view, R.id.frame_one, "field 'frame_one'");
        view = finder.findRequiredView(source, R.id.frame_two, "field 'frame_two'");
        target.frame_two = finder.castView(view, R.id.frame_two, "field 'frame_two'");
        view = finder.findRequiredView(source, R.id.frame_three, "field 'frame_three'");
        target.frame_three = finder.castView(view, R.id.frame_three, "field 'frame_three'");
        view = finder.findRequiredView(source, R.id.frame_four, "field 'frame_four'");
        target.frame_four = finder.castView(view, R.id.frame_four, "field 'frame_four'");
        view = finder.findRequiredView(source, R.id.frame_five, "field 'frame_five'");
        target.frame_five = finder.castView(view, R.id.frame_five, "field 'frame_five'");
        view = finder.findRequiredView(source, R.id.frame_six, "field 'frame_six'");
        target.frame_six = finder.castView(view, R.id.frame_six, "field 'frame_six'");
        // write is bound like every other field; nothing in this method gives it special handling.
        view = finder.findRequiredView(source, R.id.write, "field 'write'");
        target.write = finder.castView(view, R.id.write, "field 'write'");
        // et_jljf is used as it stands for both the id and the field.
        view = finder.findRequiredView(source, R.id.et_jljf, "field 'et_jljf'");
        target.et_jljf = finder.castView(view, R.id.et_jljf, "field 'et_jljf'");
        // The last two lookups bind tv_pic_before and tv_pic_after; a missing view here fails only
        // after every earlier field has already been assigned.
        view = finder.findRequiredView(source, R.id.tv_pic_before, "field 'tv_pic_before'");
        target.tv_pic_before = finder.castView(view, R.id.tv_pic_before, "field 'tv_pic_before'");
        view = finder.findRequiredView(source, R.id.tv_pic_after, "field 'tv_pic_after'");
        target.tv_pic_after = finder.castView(view, R.id.tv_pic_after, "field 'tv_pic_after'");
    }

    /**
     * Clears the references set by inject so the target no longer holds these views. After it
     * runs, any read of these fields in the activity yields null.
     */
    @Override
    public void reset(T target) {
        // The base class clears its own fields first, in the same order inject bound them.
        super.reset(target);

        // Every field assigned in inject is set to null here, in the same order. A field added to
        // inject but left out here would keep its view after reset.
        target.tvChooseSuggestPromoter = null;
        target.tvSuggestPromoter = null;
        target.rlChooseSuggestPromoter = null;
        target.tvChooseAssignTime = null;
        target.tvAssignTime = null;
        target.rlChooseAssignTime = null;
        target.tvChooseSuggestObject = null;
        target.tvNewObject = null;
        target.rlSuggestObject = null;
        target.tvChooseSuggestClassify = null;
        target.tvSuggestClassify = null;
        target.rlChooseSuggestClassify = null;
        target.noScrollgridview = null;
        target.etMySuggsetOne = null;
        target.tvChooseProposedAuditPerson = null;
        target.tvProposedAuditPerson = null;
        target.rlChooseProposedAuditPerson = null;
        target.tvChooseIfEstablish = null;
        target.tvIfEstablish = null;
        target.rlChooseIfEstablish = null;
        target.tvChooseCausesAndCountermeasures = null;
        target.rlChooseCausesAndCountermeasure = null;
        target.tvAssignTimeTwo = null;
        target.tvZhipaishijianTwo = null;
        target.rlAssignTimeTwo = null;
        target.tvZhipaimiaoshuTwo = null;
        target.etMySuggsetTwo = null;
        target.tvChooseCausesAndCountermeasuresThree = null;
        target.tvAdd1Three = null;
        target.rlChooseCausesAndCountermeasuresThree = null;
        target.tvChooseAssignTimeThree = null;
        target.tvAdd2Three = null;
        target.rlChooseAssignTimeThree = null;
        target.tvChooseWayQueren = null;
        target.tvAdd3Three = null;
        target.rlChooseWayQueren = null;
        target.tvChooseIfAdopt = null;
        target.rlChooseIfAdopt = null;
        target.tvAdd4Three = null;
        target.etMySuggsetThree = null;
        target.tvChooseWayQuerenFour = null;
        target.tvAdd1Four = null;
        target.rlChooseWayQuerenFour = null;
        target.tvAdd2Four = null;
        target.rlChooseIfAdoptFour = null;
        target.tvChooseFeedBackPeople = null;
        target.tvAdd3Four = null;
        target.rlChooseFeedBackPeople = null;
        target.tvChooseAssignTimeFour = null;
        target.tvAdd4Four = null;
        target.rlChooseAssignTimeFour = null;
        target.tvAdd5Four = null;
        target.etMySuggsetFour = null;
        target.tvChooseFeedBackPeopleFive = null;
        target.tvAdd1Five = null;
        target.rlChooseFeedBackPeopleFive = null;
        target.tvChooseFeedBackTime = null;
        target.tvAdd2Five = null;
        target.rlChooseFeedBackTime = null;
        target.tvAdd3Five = null;
        target.mygridviewFive = null;
        target.etMySuggsetFive = null;
        target.tvChooseEffectAuditPerson = null;
        target.tvAdd1Six = null;
        target.rlChooseEffectAuditPerson = null;
        target.tvChooseIfComplete = null;
        target.tvAdd2Six = null;
        target.rlChooseIfComplete = null;
        target.tvChooseAuditTime = null;
        target.tvAdd3Six = null;
        target.rlChooseAuditTime = null;
        target.et_choose_expected_annual_yield = null;
        target.tvAdd4Six = null;
        target.rlChooseExpectedAnnualYield = null;
        target.tvAdd5Six = null;
        target.rlChooseBonusPoints = null;
        target.tvChooseNeedStandardized = null;
        target.tvAdd6Six = null;
        target.rlChooseNeedStandardized = null;
        target.tvAdd7Six = null;
        target.etMySuggsetSix = null;
        target.page_title_view = null;
        target.tv_suggest_discribe = null;
        target.tv_new_object_two = null;
        target.frame_one = null;
        target.frame_two = null;
        target.frame_three = null;
        target.frame_four = null;
        target.frame_five = null;
        target.frame_six = null;
        target.write = null;
        target.et_jljf = null;
        target.tv_pic_before = null;
        // This last assignment matches the last binding in inject, so the two methods cover the
        // same fields.
        target.tv_pic_after = null;
    }
}
