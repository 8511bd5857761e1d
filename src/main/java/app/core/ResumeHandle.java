package app.core;

/** Another name of the continuation that a suspending body resumes, {@link Consumer}. */
public interface ResumeHandle extends Consumer {
}
