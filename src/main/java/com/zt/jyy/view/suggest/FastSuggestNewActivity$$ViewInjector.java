/*
 * Binds the widgets of a suggestion-form activity's layout to that activity's fields when inject
 * runs, and releases them again when reset runs. Both methods first let the parent injector handle
 * whatever it binds, then work on this class's own fields. inject fills the fields in a fixed
 * order, looking each one up by resource id and failing at once if a lookup or cast fails. reset
 * nulls exactly the same fields in the same order, so the two lists must be edited together. The
 * target's widget fields are only meaningful between a successful inject and the next reset.
 */
package com.zt.jyy.view.suggest;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.jyy.R;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

/**
 * The generic bound T extends FastSuggestNewActivity lets every assignment below write straight
 * into the activity's fields with no cast of the target. Extending the parent injector means the
 * parent's fields and this class's fields are bound through one inject call.
 */
public class FastSuggestNewActivity$$ViewInjector<T extends FastSuggestNewActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
  /**
   * Finder decides how a resource id is turned into a view for the given source, so the same
   * lookup lines work for whatever source object the caller passes. The target must already have
   * its content view set, or the very first required lookup fails.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent injector runs first, so any fields it owns are set before this class's own. If
    // the parent throws, none of the fields below are touched.
    super.inject(finder, target, source);

    // One local View is reused for every lookup; it only carries the found widget from
    // findRequiredView to the cast or assignment on the next line.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the source, and
    // the quoted description names the field in that error. Because binding is strictly
    // sequential, a missing id leaves every earlier field assigned and every later one still
    // unset.
    view = finder.findRequiredView(source, R.id.tv_choose_suggest_promoter, "field 'tvChooseSuggestPromoter'");
    // castView returns the found view as the field's declared type; if the layout holds a widget
    // of another class under this id, binding stops with an exception here. The id and the
    // description string must match the ones on the lookup line above so the error text points at
    // the right field.
    target.tvChooseSuggestPromoter = finder.castView(view, R.id.tv_choose_suggest_promoter, "field 'tvChooseSuggestPromoter'");
    view = finder.findRequiredView(source, R.id.tv_suggest_promoter, "field 'tvSuggestPromoter'");
    target.tvSuggestPromoter = finder.castView(view, R.id.tv_suggest_promoter, "field 'tvSuggestPromoter'");
    // From here on each widget is bound in the same two-line pattern of lookup then cast, and the
    // fields come in runs of two or three that share a name stem such as SuggestPromoter,
    // AssignTime or SuggestObject.
    view = finder.findRequiredView(source, R.id.rl_choose_suggest_promoter, "field 'rlChooseSuggestPromoter'");
    target.rlChooseSuggestPromoter = finder.castView(view, R.id.rl_choose_suggest_promoter, "field 'rlChooseSuggestPromoter'");
    view = finder.findRequiredView(source, R.id.tv_choose_assign_time, "field 'tvChooseAssignTime'");
    target.tvChooseAssignTime = finder.castView(view, R.id.tv_choose_assign_time, "field 'tvChooseAssignTime'");
    view = finder.findRequiredView(source, R.id.tv_assign_time, "field 'tvAssignTime'");
    target.tvAssignTime = finder.castView(view, R.id.tv_assign_time, "field 'tvAssignTime'");
    view = finder.findRequiredView(source, R.id.rl_choose_assign_time, "field 'rlChooseAssignTime'");
    target.rlChooseAssignTime = finder.castView(view, R.id.rl_choose_assign_time, "field 'rlChooseAssignTime'");
    // The field name and the id name do not always agree in this file, so renaming an id in the
    // layout means changing it in R.id, in both description strings, and leaving the field name as
    // the activity declares it.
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
    // Here the field noScrollgridview is filled from the id mygridview_one, so searching the
    // layout by field name alone will not find this widget.
    view = finder.findRequiredView(source, R.id.mygridview_one, "field 'noScrollgridview'");
    target.noScrollgridview = finder.castView(view, R.id.mygridview_one, "field 'noScrollgridview'");
    // The description strings copy the field spelling exactly, including etMySuggsetOne, and must
    // stay in step with the field if it is renamed.
    view = finder.findRequiredView(source, R.id.et_my_suggset_one, "field 'etMySuggsetOne'");
    target.etMySuggsetOne = finder.castView(view, R.id.et_my_suggset_one, "field 'etMySuggsetOne'");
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
    // The tv field below carries the plural Countermeasures while the rl field on the next lookup
    // uses the singular id rl_choose_causes_and_countermeasure; each line must keep its own
    // spelling to resolve.
    view = finder.findRequiredView(source, R.id.tv_choose_causes_and_countermeasures, "field 'tvChooseCausesAndCountermeasures'");
    target.tvChooseCausesAndCountermeasures = finder.castView(view, R.id.tv_choose_causes_and_countermeasures, "field 'tvChooseCausesAndCountermeasures'");
    view = finder.findRequiredView(source, R.id.rl_choose_causes_and_countermeasure, "field 'rlChooseCausesAndCountermeasure'");
    target.rlChooseCausesAndCountermeasure = finder.castView(view, R.id.rl_choose_causes_and_countermeasure, "field 'rlChooseCausesAndCountermeasure'");
    // Fields ending in Two start here; they follow the same lookup and cast pattern as the first
    // block, with ids also ending in _two.
    view = finder.findRequiredView(source, R.id.tv_assign_time_two, "field 'tvAssignTimeTwo'");
    target.tvAssignTimeTwo = finder.castView(view, R.id.tv_assign_time_two, "field 'tvAssignTimeTwo'");
    // tvZhipaishijianTwo and tvZhipaimiaoshuTwo are bound from ids of the same spelling; the names
    // are used as they stand in the layout and the activity.
    view = finder.findRequiredView(source, R.id.tv_zhipaishijian_two, "field 'tvZhipaishijianTwo'");
    target.tvZhipaishijianTwo = finder.castView(view, R.id.tv_zhipaishijian_two, "field 'tvZhipaishijianTwo'");
    view = finder.findRequiredView(source, R.id.rl_assign_time_two, "field 'rlAssignTimeTwo'");
    target.rlAssignTimeTwo = finder.castView(view, R.id.rl_assign_time_two, "field 'rlAssignTimeTwo'");
    view = finder.findRequiredView(source, R.id.tv_zhipaimiaoshu_two, "field 'tvZhipaimiaoshuTwo'");
    target.tvZhipaimiaoshuTwo = finder.castView(view, R.id.tv_zhipaimiaoshu_two, "field 'tvZhipaimiaoshuTwo'");
    view = finder.findRequiredView(source, R.id.et_my_suggset_two, "field 'etMySuggsetTwo'");
    target.etMySuggsetTwo = finder.castView(view, R.id.et_my_suggset_two, "field 'etMySuggsetTwo'");
    // Fields ending in Three begin here and mostly come in threes: a tv field with the choose
    // text, a tvAddNThree field, and the rl container, in that order.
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
    // tvChooseWayQueren has no Three suffix even though it sits among the Three fields; its id
    // likewise has none, so both must be kept as shown.
    view = finder.findRequiredView(source, R.id.tv_choose_way_queren, "field 'tvChooseWayQueren'");
    target.tvChooseWayQueren = finder.castView(view, R.id.tv_choose_way_queren, "field 'tvChooseWayQueren'");
    view = finder.findRequiredView(source, R.id.tv_add3_three, "field 'tvAdd3Three'");
    target.tvAdd3Three = finder.castView(view, R.id.tv_add3_three, "field 'tvAdd3Three'");
    view = finder.findRequiredView(source, R.id.rl_choose_way_queren, "field 'rlChooseWayQueren'");
    target.rlChooseWayQueren = finder.castView(view, R.id.rl_choose_way_queren, "field 'rlChooseWayQueren'");
    // In this run the rl container for IfAdopt is bound before tvAdd4Three rather than after it;
    // the order here only affects which fields are already set if a later lookup fails.
    view = finder.findRequiredView(source, R.id.tv_choose_if_adopt, "field 'tvChooseIfAdopt'");
    target.tvChooseIfAdopt = finder.castView(view, R.id.tv_choose_if_adopt, "field 'tvChooseIfAdopt'");
    view = finder.findRequiredView(source, R.id.rl_choose_if_adopt, "field 'rlChooseIfAdopt'");
    target.rlChooseIfAdopt = finder.castView(view, R.id.rl_choose_if_adopt, "field 'rlChooseIfAdopt'");
    view = finder.findRequiredView(source, R.id.tv_add4_three, "field 'tvAdd4Three'");
    target.tvAdd4Three = finder.castView(view, R.id.tv_add4_three, "field 'tvAdd4Three'");
    view = finder.findRequiredView(source, R.id.et_my_suggset_three, "field 'etMySuggsetThree'");
    target.etMySuggsetThree = finder.castView(view, R.id.et_my_suggset_three, "field 'etMySuggsetThree'");
    // Fields ending in Four start here, following the same tv, tvAddN, rl grouping with ids ending
    // in _four.
    view = finder.findRequiredView(source, R.id.tv_choose_way_queren_four, "field 'tvChooseWayQuerenFour'");
    target.tvChooseWayQuerenFour = finder.castView(view, R.id.tv_choose_way_queren_four, "field 'tvChooseWayQuerenFour'");
    view = finder.findRequiredView(source, R.id.tv_add1_four, "field 'tvAdd1Four'");
    target.tvAdd1Four = finder.castView(view, R.id.tv_add1_four, "field 'tvAdd1Four'");
    view = finder.findRequiredView(source, R.id.rl_choose_way_queren_four, "field 'rlChooseWayQuerenFour'");
    target.rlChooseWayQuerenFour = finder.castView(view, R.id.rl_choose_way_queren_four, "field 'rlChooseWayQuerenFour'");
    view = finder.findRequiredView(source, R.id.tv_add2_four, "field 'tvAdd2Four'");
    target.tvAdd2Four = finder.castView(view, R.id.tv_add2_four, "field 'tvAdd2Four'");
    // rlChooseIfAdoptFour is bound without a matching choose text field in this run, so tvAdd2Four
    // is its only neighbouring text field.
    view = finder.findRequiredView(source, R.id.rl_choose_if_adopt_four, "field 'rlChooseIfAdoptFour'");
    target.rlChooseIfAdoptFour = finder.castView(view, R.id.rl_choose_if_adopt_four, "field 'rlChooseIfAdoptFour'");
    // tvChooseFeedBackPeople and rlChooseFeedBackPeople lack the Four suffix although they are
    // bound inside the Four run; the Five run below has its own FeedBackPeopleFive fields.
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
    // Fields ending in Five begin here, with ids ending in _five, bound in the same pattern.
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
    // mygridviewFive keeps its id spelling as the field name, unlike the first grid field, which
    // is named noScrollgridview.
    view = finder.findRequiredView(source, R.id.mygridview_five, "field 'mygridviewFive'");
    target.mygridviewFive = finder.castView(view, R.id.mygridview_five, "field 'mygridviewFive'");
    view = finder.findRequiredView(source, R.id.et_my_suggset_five, "field 'etMySuggsetFive'");
    target.etMySuggsetFive = finder.castView(view, R.id.et_my_suggset_five, "field 'etMySuggsetFive'");
    // Fields ending in Six start here; the ids for the Effect audit person keep a capital E, so
    // R.id.tv_choose_Effect_audit_person must be written with that exact case.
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
    // et_choose_expected_annual_yield uses the underscore field style among camel-case fields; the
    // description string copies it so that any error names the field exactly.
    view = finder.findRequiredView(source, R.id.et_choose_expected_annual_yield, "field 'et_choose_expected_annual_yield'");
    target.et_choose_expected_annual_yield = finder.castView(view, R.id.et_choose_expected_annual_yield, "field 'et_choose_expected_annual_yield'");
    // tvAdd4Six and tvAdd5Six are bound back to back with no rl container between them, so their
    // run has a different shape from the groups above.
    view = finder.findRequiredView(source, R.id.tv_add4_six, "field 'tvAdd4Six'");
    target.tvAdd4Six = finder.castView(view, R.id.tv_add4_six, "field 'tvAdd4Six'");
    view = finder.findRequiredView(source, R.id.tv_add5_six, "field 'tvAdd5Six'");
    target.tvAdd5Six = finder.castView(view, R.id.tv_add5_six, "field 'tvAdd5Six'");
    // The NeedStandardized group resumes the tv, tvAddN, rl pattern, followed by tvAdd7Six and the
    // last edit field of the Six run.
    view = finder.findRequiredView(source, R.id.tv_choose_need_standardized, "field 'tvChooseNeedStandardized'");
    target.tvChooseNeedStandardized = finder.castView(view, R.id.tv_choose_need_standardized, "field 'tvChooseNeedStandardized'");
    view = finder.findRequiredView(source, R.id.tv_add6_six, "field 'tvAdd6Six'");
    target.tvAdd6Six = finder.castView(view, R.id.tv_add6_six, "field 'tvAdd6Six'");
    view = finder.findRequiredView(source, R.id.rl_choose_need_standardized, "field 'rlChooseNeedStandardized'");
    target.rlChooseNeedStandardized = finder.castView(view, R.id.rl_choose_need_standardized, "field 'rlChooseNeedStandardized'");
    view = finder.findRequiredView(source, R.id.tv_add7_six, "field 'tvAdd7Six'");
    target.tvAdd7Six = finder.castView(view, R.id.tv_add7_six, "field 'tvAdd7Six'");
    view = finder.findRequiredView(source, R.id.et_my_suggset_six, "field 'etMySuggsetSix'");
    target.etMySuggsetSix = finder.castView(view, R.id.et_my_suggset_six, "field 'etMySuggsetSix'");
    // The remaining fields use underscore names equal to their ids, which makes each lookup line
    // map to its field one to one.
    view = finder.findRequiredView(source, R.id.page_title_view, "field 'page_title_view'");
    target.page_title_view = finder.castView(view, R.id.page_title_view, "field 'page_title_view'");
    view = finder.findRequiredView(source, R.id.tv_suggest_discribe, "field 'tv_suggest_discribe'");
    target.tv_suggest_discribe = finder.castView(view, R.id.tv_suggest_discribe, "field 'tv_suggest_discribe'");
    view = finder.findRequiredView(source, R.id.tv_new_object_two, "field 'tv_new_object_two'");
    target.tv_new_object_two = finder.castView(view, R.id.tv_new_object_two, "field 'tv_new_object_two'");
    // frame_one through frame_six are bound in numeric order and each needs its own id in the
    // layout; none of them can be left out without the lookup throwing.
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
    // The field write is bound from the id write; the short name is used as it stands.
    view = finder.findRequiredView(source, R.id.write, "field 'write'");
    target.write = finder.castView(view, R.id.write, "field 'write'");
    // et_jljf is bound from an id of the same name and, like the other edit fields, must be of the
    // field's declared type for castView to succeed.
    view = finder.findRequiredView(source, R.id.et_jljf, "field 'et_jljf'");
    target.et_jljf = finder.castView(view, R.id.et_jljf, "field 'et_jljf'");
    // tv_pic_before and tv_pic_after are bound as a pair, before before after, matching the pair
    // order in reset.
    view = finder.findRequiredView(source, R.id.tv_pic_before, "field 'tv_pic_before'");
    target.tv_pic_before = finder.castView(view, R.id.tv_pic_before, "field 'tv_pic_before'");
    view = finder.findRequiredView(source, R.id.tv_pic_after, "field 'tv_pic_after'");
    target.tv_pic_after = finder.castView(view, R.id.tv_pic_after, "field 'tv_pic_after'");
    // rl_if_my_way_five and rl_choose_expected_annual_yield_tofive are bound here rather than in
    // the Five run above; grouping in this file follows the line order, not the suffix.
    view = finder.findRequiredView(source, R.id.rl_if_my_way_five, "field 'rl_if_my_way_five'");
    target.rl_if_my_way_five = finder.castView(view, R.id.rl_if_my_way_five, "field 'rl_if_my_way_five'");
    view = finder.findRequiredView(source, R.id.rl_choose_expected_annual_yield_tofive, "field 'rl_choose_expected_annual_yield_tofive'");
    target.rl_choose_expected_annual_yield_tofive = finder.castView(view, R.id.rl_choose_expected_annual_yield_tofive, "field 'rl_choose_expected_annual_yield_tofive'");
    // The found view goes straight into view_add4_six_tofive with no castView call, which works
    // only because that field accepts a plain View; giving it a narrower type would need a
    // castView line like the others.
    view = finder.findRequiredView(source, R.id.view_add4_six_tofive, "field 'view_add4_six_tofive'");
    target.view_add4_six_tofive = view;
    // rl_choose_expected_annual_yield is a separate id from rl_choose_expected_annual_yield_tofive
    // above, so both containers must exist in the layout.
    view = finder.findRequiredView(source, R.id.rl_choose_expected_annual_yield, "field 'rl_choose_expected_annual_yield'");
    target.rl_choose_expected_annual_yield = finder.castView(view, R.id.rl_choose_expected_annual_yield, "field 'rl_choose_expected_annual_yield'");
    view = finder.findRequiredView(source, R.id.rl_choose_bonus_points, "field 'rl_choose_bonus_points'");
    target.rl_choose_bonus_points = finder.castView(view, R.id.rl_choose_bonus_points, "field 'rl_choose_bonus_points'");
    // view_choose_bonus_points, like the other view_ fields, is assigned without castView because
    // the field takes the looked-up View as is.
    view = finder.findRequiredView(source, R.id.view_choose_bonus_points, "field 'view_choose_bonus_points'");
    target.view_choose_bonus_points = view;
    // This is the last lookup, so the target's fields are only all set once this line completes
    // without an exception.
    view = finder.findRequiredView(source, R.id.view_choose_expected_annual_yield, "field 'view_choose_expected_annual_yield'");
    target.view_choose_expected_annual_yield = view;
  }

  /**
   * Undoes inject by clearing the target's widget references so the activity no longer holds the
   * views after reset.
   */
  @Override public void reset(T target) {
    // The parent's reset runs first, mirroring inject, so the parent's fields are cleared before
    // this class's own.
    super.reset(target);

    // Every field assigned in inject is nulled here, in the same order; a field added to inject
    // but not here would keep its view after reset.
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
    // noScrollgridview is cleared under its field name, not its id name, since reset touches only
    // fields and needs no ids.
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
    // Nulling cannot fail, so unlike inject a partially bound target is still fully cleared by
    // this method.
    target.et_choose_expected_annual_yield = null;
    target.tvAdd4Six = null;
    target.tvAdd5Six = null;
    target.tvChooseNeedStandardized = null;
    target.tvAdd6Six = null;
    target.rlChooseNeedStandardized = null;
    target.tvAdd7Six = null;
    target.etMySuggsetSix = null;
    target.page_title_view = null;
    target.tv_suggest_discribe = null;
    target.tv_new_object_two = null;
    // The six frame fields are cleared together, matching their order of binding.
    target.frame_one = null;
    target.frame_two = null;
    target.frame_three = null;
    target.frame_four = null;
    target.frame_five = null;
    target.frame_six = null;
    target.write = null;
    target.et_jljf = null;
    target.tv_pic_before = null;
    target.tv_pic_after = null;
    target.rl_if_my_way_five = null;
    target.rl_choose_expected_annual_yield_tofive = null;
    // Fields bound without castView are still cleared here like the rest; how they were assigned
    // makes no difference to reset.
    target.view_add4_six_tofive = null;
    target.rl_choose_expected_annual_yield = null;
    target.rl_choose_bonus_points = null;
    target.view_choose_bonus_points = null;
    // Once this line runs, every widget field of the target is null until inject is called again.
    target.view_choose_expected_annual_yield = null;
  }
}
