/*
 * Process-wide mutable lists of resumes and templates plus one flag, held in public static fields
 * so any screen can read or replace them. Nothing is persisted, so all contents are lost when the
 * process ends, and ArrayList gives no synchronization between threads.
 */
package app.download;

import java.util.ArrayList;

import resume.overleaf.models3.ResumeRespons;
import resume.overleaf.models3.Template_model;

/**
 * In-memory cache for resumes and templates.
 */
public final class ResumeCache {
    public static ArrayList<ResumeRespons> savedResumes = new ArrayList<>();
    public static ArrayList<ResumeRespons> localResumes = new ArrayList<>();
    public static ArrayList<ResumeRespons> draftResumes = new ArrayList<>();
    public static ArrayList<Template_model> templates = new ArrayList<>();
    public static ArrayList<Template_model> favoriteTemplates = new ArrayList<>();
    public static ArrayList<Template_model> recentTemplates = new ArrayList<>();
    public static boolean isSynced = false;
    public static ArrayList<Template_model> allTemplates = new ArrayList<>();

}
